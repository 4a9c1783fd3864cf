/*
 * Drives aapt and javac from main to turn the AARs and the app's res folder into classes,
 * resources and R classes. The arguments sit in the static opt map and the output root in out,
 * both also read by copySources. Macros and @+id names are gathered from every AAR and the app
 * before any resource is rewritten or ids.xml is written. aapt's R.txt is parsed once into a "type
 * name" map that writeR and copySources share, and the static seen map spans the run so flattenJar
 * can spot a class in two jars. A failed command, compile or check throws IllegalStateException
 * and stops the build.
 */
import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Android build step for Maven, run in generate-sources with `java tools/AndroidRes.java key=value...`
 * (JDK 11+ single-file source launch; needs only the JDK and Debian's aapt).
 *
 *  1. flattens each AAR's classes.jar and libs/*.jar into target/classes (test AARs: target/test-classes);
 *     META-INF/*.kotlin_module files get a per-AAR prefix, because two AARs may ship the same name
 *  2. copies each AAR's res/ to target/aar-res/, rewriting what only aapt2 accepts:
 *     <macro> (inlined), <id name=".."/>, <dimen>NN%</dimen>, format= on android: attrs,
 *     forward @id/ references (every @+id/ of the libraries and the app is pre-declared in an ids.xml),
 *     and dropping -v30+ qualified dirs
 *  3. builds a tiny "android" include that adds android:lStar (API 31) to the API-29 framework-res.apk,
 *     its id read from android-all's android.R$attr
 *  4. runs aapt (app res first, then libraries in pom order) -> target/resources.ap_ and target/R.txt;
 *     aapt 1 has no res/navigation/ type: graphs are compiled as xml and R.navigation.* aliases their ids
 *  5. writes lean R.java files from R.txt: one per AAR package (only that AAR's R.txt symbols, final) and
 *     the app's (non-final): appR=source -> target/generated-sources/aapt; appR=class -> compiled straight
 *     into target/classes (keeps a hand-written R.java in src usable by kotlinc; exclude it from javac)
 *  6. writes com/android/tools/test_config.properties for Robolectric
 *  7. copies src/main/java to target/app-src less the files that README.md's exclude list names
 *     (lines "- `path` ..." under "## Excluded from the build", paths under the app package; a folder
 *     ends in /), and fails when a copied file reads an app R.type.name that aapt did not make;
 *     R.java names that have no resource yet are written to target/r-waiting.txt
 */
public class AndroidRes {
    static Map<String, String> opt = new HashMap<>();
    static Path out;

    public static void main(String[] args) throws Exception {
        // Each argument needs an '='; the key ends at the first one, so a=b=c stores b=c under a,
        // and a repeated key keeps its last value.
        for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
        out = Paths.get(opt.getOrDefault("out", "target"));
        Path classes = out.resolve("classes"), testClasses = out.resolve("test-classes");
        Path resOut = out.resolve("aar-res"), gen = out.resolve("generated-sources/aapt");
        // These trees are rebuilt each run, so files of an AAR dropped from the list do not
        // linger; classes is never cleared, so its earlier contents stay.
        deleteTree(resOut); deleteTree(gen); deleteTree(out.resolve("aapt-java")); deleteTree(out.resolve("android-stub"));
        Files.createDirectories(classes); Files.createDirectories(gen); Files.createDirectories(out.resolve("aapt-java"));

        // ---- 1 + 2: unpack AARs
        List<Path> aars = list(opt.get("aars"));
        // Shared by all AARs, as a macro defined in one library may be used in another; a name
        // defined twice keeps the later value.
        Map<String, String> macros = new HashMap<>();
        Set<String> ids = new TreeSet<>();
        List<Aar> libs = new ArrayList<>();
        int n = 0;
        for (Path aar : aars) {
            // E.g. the third AAR, foo.aar, gets the id 02-foo, which stays unique even when two
            // AAR files share a name; it names the res folder, prefixes the kotlin_module files
            // and labels duplicate-class warnings.
            Aar lib = new Aar(aar, String.format("%02d-%s", n++, aar.getFileName().toString().replace(".aar", "")));
            libs.add(lib);
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String name = e.getName();
                    if (e.isDirectory()) continue;
                    if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                        // All main jars share one classes tree; a later AAR's file overwrites an
                        // earlier one at the same path.
                        flattenJar(z.getInputStream(e), classes, lib.id);
                    } else if (name.startsWith("res/")) {
                        byte[] b = z.getInputStream(e).readAllBytes();
                        if (isApi30Plus(name)) continue;
                        lib.res.put(name.substring(4), b);
                        if (name.endsWith(".xml")) {
                            String t = new String(b, StandardCharsets.UTF_8);
                            Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(t);
                            while (m.find()) macros.put(m.group(1), m.group(2).trim());
                            m = Pattern.compile("\"@\\+id/([A-Za-z0-9_.]+)\"").matcher(t);
                            while (m.find()) ids.add(m.group(1));
                        }
                    } else if (name.equals("R.txt")) {
                        lib.rTxt = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                    } else if (name.equals("AndroidManifest.xml")) {
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(
                                new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                        // Without package= in its manifest, an AAR keeps pkg null and gets no R
                        // class in step 5.
                        if (m.find()) lib.pkg = m.group(1);
                    }
                }
            }
        }
        for (Path aar : list(opt.get("testAars"))) {
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries()))
                    if (e.getName().equals("classes.jar") || (e.getName().startsWith("libs/") && e.getName().endsWith(".jar")))
                        flattenJar(z.getInputStream(e), testClasses, "t-" + aar.getFileName().toString().replace(".aar", ""));
            }
        }
        try (var files = Files.walk(Paths.get(opt.get("res")))) {   // the app's own @+id/ too (forward @id/ refs)
            for (Path f : (Iterable<Path>) files.filter(x -> x.toString().endsWith(".xml"))::iterator) {
                Matcher m = Pattern.compile("\"@\\+id/([A-Za-z0-9_.]+)\"").matcher(Files.readString(f));
                while (m.find()) ids.add(m.group(1));
            }
        }
        List<String> resDirs = new ArrayList<>();
        for (Aar lib : libs) {
            if (lib.res.isEmpty()) continue;
            Path dir = resOut.resolve(lib.id);
            for (Map.Entry<String, byte[]> r : lib.res.entrySet()) {
                Path f = dir.resolve(r.getKey());
                Files.createDirectories(f.getParent());
                byte[] b = r.getValue();
                // Only .xml files pass through filterXml, other files are written as they are;
                // every macro is known by now.
                if (r.getKey().endsWith(".xml")) b = filterXml(new String(b, StandardCharsets.UTF_8), macros).getBytes(StandardCharsets.UTF_8);
                Files.write(f, b);
            }
            resDirs.add(dir.toString());
        }
        Path idsXml = resOut.resolve("zz-ids/values/ids.xml");
        Files.createDirectories(idsXml.getParent());
        StringBuilder sb = new StringBuilder("<resources>\n");
        for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(idsXml, sb.append("</resources>\n"));
        resDirs.add(resOut.resolve("zz-ids").toString());

        // ---- 3: android:lStar include
        Path stub = out.resolve("android-stub");
        int lStar;
        // With a null parent loader, android.R$attr comes only from the android-all jar, not from
        // this tool's class path.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{Paths.get(opt.get("androidAll")).toUri().toURL()}, null)) {
            lStar = Class.forName("android.R$attr", false, cl).getField("lStar").getInt(null);
        }
        Files.createDirectories(stub.resolve("res/values"));
        Files.writeString(stub.resolve("AndroidManifest.xml"), "<manifest package=\"android\"/>\n");
        // Pins lStar to the id read above, so it matches the framework's value rather than one
        // aapt would pick.
        Files.writeString(stub.resolve("res/values/public.xml"), String.format(
                "<resources>\n  <attr name=\"lStar\" format=\"float\"/>\n  <public type=\"attr\" name=\"lStar\" id=\"0x%08x\"/>\n</resources>\n", lStar));
        // -x has aapt build non-application resource ids, as a framework id like lStar's needs.
        run("aapt", "package", "-f", "-x", "-M", stub.resolve("AndroidManifest.xml").toString(),
                "-S", stub.resolve("res").toString(), "-F", stub.resolve("stub.apk").toString());

        // ---- 4: aapt. aapt 1 rejects res/navigation/: the app's res is copied with navigation*/ moved to
        // xml*/ and @navigation/ rewritten to @xml/; R.navigation.* is re-added below with the xml ids
        Path appRes = out.resolve("app-res");
        deleteTree(appRes);
        Set<String> navNames = new TreeSet<>();
        Path srcRes = Paths.get(opt.get("res"));
        try (var files = Files.walk(srcRes)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                Path rel = srcRes.relativize(f);
                String dir = rel.getName(0).toString();
                if (dir.equals("navigation") || dir.startsWith("navigation-")) {
                    String fn = rel.getFileName().toString();
                    // The graph name is the file name up to its first dot, e.g. main_graph.xml
                    // gives main_graph; a qualified copy adds the same name, which the set keeps
                    // once.
                    navNames.add(fn.substring(0, fn.indexOf('.')));
                    rel = Paths.get("xml" + dir.substring("navigation".length())).resolve(rel.subpath(1, rel.getNameCount()));
                }
                Path t = appRes.resolve(rel);
                Files.createDirectories(t.getParent());
                if (f.toString().endsWith(".xml"))
                    Files.writeString(t, Files.readString(f).replace("@navigation/", "@xml/"));
                else Files.copy(f, t);
            }
        }
        // --auto-add-overlay lets the later -S folders, which aapt treats as overlays, add
        // resources the app's res lacks instead of being rejected.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay",
                "-M", opt.get("manifest"), "-S", appRes.toString()));
        // aapt takes a resource from the first -S folder holding it, so the app's res beats every
        // library and an earlier AAR beats a later one.
        for (String d : resDirs) { cmd.add("-S"); cmd.add(d); }
        cmd.addAll(List.of("-I", opt.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk"),
                "-I", stub.resolve("stub.apk").toString(),
                "-m", "-J", out.resolve("aapt-java").toString(),   // aapt writes R.txt only with -J; its R.java is not used
                "--output-text-symbols", out.toString(), "-F", out.resolve("resources.ap_").toString()));
        if (Files.isDirectory(Paths.get(opt.getOrDefault("assets", "src/main/assets")))) { cmd.add("-A"); cmd.add(opt.getOrDefault("assets", "src/main/assets")); }
        run(cmd.toArray(new String[0]));

        // ---- 5: R classes
        Map<String, String> merged = new LinkedHashMap<>();   // "type name" -> value
        for (String line : Files.readAllLines(out.resolve("R.txt"))) {
            // E.g. "int string app_name 0x7f120001" gives the key "string app_name" and the value
            // "int 0x7f120001"; the limit of 4 keeps a styleable's "{ 0x…, 0x… }" whole.
            String[] p = line.split(" ", 4);
            if (p.length == 4) merged.put(p[1] + " " + p[2], p[0] + " " + p[3]);
        }
        // E.g. "xml main_graph" = "int 0x7f150000" adds "navigation main_graph" with the same int;
        // every graph needs an xml symbol here.
        for (String nav : navNames) merged.put("navigation " + nav, "int " + merged.get("xml " + nav).split(" ", 2)[1]);
        String appPkg = pkgOf(Files.readString(Paths.get(opt.get("manifest"))));
        // The app's package is added first, so an AAR in the app's package, or a second AAR in a
        // package already done, gets no R class.
        Set<String> done = new HashSet<>();
        int missing = 0;
        // appR=source (default): app R.java into the generated sources; appR=class: compile it straight into
        // target/classes, for a project that keeps a hand-written R.java in src (exclude that one from javac)
        String appR = opt.getOrDefault("appR", "source");
        if (!appR.equals("skip")) {
            Map<String, String> all = new LinkedHashMap<>();
            // Keeps only the type word, int or int[], so the app's R declares every symbol aapt
            // made.
            for (Map.Entry<String, String> e : merged.entrySet()) all.put(e.getKey(), e.getValue().substring(0, e.getValue().indexOf(' ')));
            Path dir = appR.equals("class") ? out.resolve("aapt-app-r") : gen;
            deleteTree(out.resolve("aapt-app-r"));
            // Non-final fields are not compile-time constants: callers read them at run time and
            // cannot use them as switch case labels.
            Path f = writeR(dir, appPkg, all, merged, false);
            if (appR.equals("class")) {
                int rc = javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null,
                        "-d", classes.toString(), "--release", "17", "-nowarn", f.toString());
                if (rc != 0) throw new IllegalStateException("javac of app R failed");
            }
        }
        done.add(appPkg);
        for (Aar lib : libs) {
            // Skipped when the AAR has no R.txt, a blank one, no package, or a package already
            // done.
            if (lib.rTxt == null || lib.rTxt.isBlank() || lib.pkg == null || !done.add(lib.pkg)) continue;
            Map<String, String> keys = new LinkedHashMap<>();   // "type name" -> int | int[]
            for (String line : lib.rTxt.split("\n")) {
                // Trimmed, so CRLF endings do no harm; "int id toolbar 0x7f0a0001" gives the key
                // "id toolbar" with type int, and the library's own value is ignored.
                String[] p = line.trim().split(" ", 4);
                if (p.length < 3) continue;
                keys.put(p[1] + " " + p[2], p[0]);
                // Counts symbols the library lists but aapt did not make, e.g. ones only in a
                // dropped -v30+ folder.
                if (!merged.containsKey(p[1] + " " + p[2])) missing++;
            }
            // Library fields are final and hold aapt's merged ids, so library and app code agree;
            // each R lists only its own library's symbols.
            writeR(gen, lib.pkg, keys, merged, true);
        }
        if (missing > 0) System.out.println("AndroidRes: " + missing + " library R.txt symbols absent after filtering (set to 0 / empty)");

        // ---- 7: sources less the exclude list, and the R names they read
        if (opt.containsKey("src")) copySources(merged, appPkg);

        // ---- 6: Robolectric config
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + Paths.get(opt.get("manifest")).toAbsolutePath() + "\n"
                + "android_merged_assets=" + Paths.get(opt.getOrDefault("assets", "src/main/assets")).toAbsolutePath() + "\n"
                + "android_resource_apk=" + out.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_custom_package=" + appPkg + "\n");
        System.out.println("AndroidRes: " + libs.size() + " AARs, " + resDirs.size() + " res dirs, " + done.size() + " R packages");
    }

    static void copySources(Map<String, String> merged, String appPkg) throws IOException {
        // Exclude entries are relative to pkgDir, the app package's folder, while copies keep
        // their path relative to src.
        Path src = Paths.get(opt.get("src")), dst = out.resolve("app-src"), pkgDir = src.resolve(appPkg.replace('.', '/'));
        deleteTree(dst);
        List<String> excluded = new ArrayList<>();
        boolean inList = false;
        // The list runs from a "## Excluded from the build" line to the next "## " heading; e.g.
        // "- `ui/old/` not ported" adds ui/old/.
        for (String l : Files.readAllLines(Paths.get(opt.get("excludeList")))) {
            if (l.startsWith("## ")) inList = l.startsWith("## Excluded from the build");
            Matcher m = Pattern.compile("^- `([^`]+)`").matcher(l);
            if (inList && m.find()) excluded.add(m.group(1));
        }
        Set<String> used = new TreeSet<>();
        // R.type.name not preceded by a word character or dot: getString(R.string.app_name) yields
        // "string app_name", while android.R.string.ok is skipped.
        Pattern rRef = Pattern.compile("(?<![\\w.])R\\.(\\w+)\\.(\\w+)");
        int copied = 0;
        try (var files = Files.walk(src)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                String rel = pkgDir.relativize(f).toString().replace('\\', '/');
                // An entry ending in / excludes everything below it, e.g. ui/old/ covers
                // ui/old/x/B.kt; any other entry must equal the path.
                if (excluded.stream().anyMatch(e -> e.endsWith("/") ? rel.startsWith(e) : rel.equals(e))) continue;
                Path t = dst.resolve(src.relativize(f));
                Files.createDirectories(t.getParent());
                Files.copy(f, t);
                copied++;
                if (rel.equals("R.java")) continue;
                Matcher m = rRef.matcher(Files.readString(f));
                while (m.find()) used.add(m.group(1) + " " + m.group(2));
            }
        }
        List<String> absent = new ArrayList<>(), waiting = new ArrayList<>();
        for (String u : used) if (!merged.containsKey(u)) absent.add(u);
        // pkgDir/R.java must exist: each "class id {" sets the type and each later "public static
        // int toolbar =" is checked as "id toolbar"; final or int[] fields do not match.
        Matcher m = Pattern.compile("class (\\w+) \\{|public static int (\\w+) =").matcher(Files.readString(pkgDir.resolve("R.java")));
        String type = null;
        while (m.find()) if (m.group(1) != null) type = m.group(1); else if (!merged.containsKey(type + " " + m.group(2))) waiting.add(type + " " + m.group(2));
        Files.write(out.resolve("r-waiting.txt"), waiting);
        System.out.println("AndroidRes: " + copied + " sources, " + excluded.size() + " exclude entries, "
                + waiting.size() + " R.java names still waiting (target/r-waiting.txt)");
        if (!absent.isEmpty()) throw new IllegalStateException("resources read by the sources but not made: " + absent);
    }

    /**
     * pkg and rTxt stay null until the AAR's manifest and R.txt are read; res maps paths such as
     * values/values.xml to raw bytes.
     */
    static class Aar {
        final Path file; final String id; String pkg, rTxt;
        final Map<String, byte[]> res = new TreeMap<>();
        Aar(Path f, String id) { file = f; this.id = id; }
    }

    /**
     * E.g. res/values-v31/x.xml is dropped as 31 > 29, while res/drawable-anydpi-v24/x.xml is
     * kept; the -vNN qualifier must end the folder name, and shorter paths are kept.
     */
    static boolean isApi30Plus(String name) {   // res/<type>-...-vNN/... : aapt's framework is API 29
        String[] parts = name.split("/");
        if (parts.length < 3) return false;
        Matcher m = Pattern.compile("-v(\\d+)$").matcher(parts[1]);
        return m.find() && Integer.parseInt(m.group(1)) > 29;
    }

    static String filterXml(String t, Map<String, String> macros) {
        t = t.replaceAll("\\s*<macro name=\"[^\"]+\">[^<]*</macro>", "");
        for (int i = 0; i < 5 && t.contains("@macro/"); i++) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
            m.appendTail(sb);
            t = sb.toString();
        }
        t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        t = t.replaceAll("<id name=\"([^\"]+)\"\\s*>[^<]*</id>", "<item type=\"id\" name=\"$1\"/>");
        t = t.replaceAll("<dimen name=\"([^\"]+)\">(-?[0-9.]+%p?)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // format= is dropped only when it directly precedes or follows the android: name.
        t = t.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
        t = t.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
        return t;
    }

    /**
     * Maps target tree plus class path to the first jar's label; it spans every flattenJar call,
     * so duplicates across AARs are found, while classes and test-classes are kept apart.
     */
    static final Map<String, String> seen = new HashMap<>();

    static void flattenJar(InputStream in, Path dst, String prefix) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String name = e.getName();
            if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF")) continue;
            String prev = name.endsWith(".class") ? seen.putIfAbsent(dst + "/" + name, prefix) : null;
            if (prev != null) System.out.println("AndroidRes: WARNING " + name + " is in both " + prev + " and " + prefix);
            if (name.startsWith("META-INF/") && name.endsWith(".kotlin_module"))
                name = "META-INF/" + prefix + "__" + name.substring(9).replace('/', '_');
            Path f = dst.resolve(name);
            Files.createDirectories(f.getParent());
            Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * keys decides which fields exist and whether each is int or int[], and merged supplies the
     * values; nested classes sort by type, while fields keep the order of keys.
     */
    static Path writeR(Path gen, String pkg, Map<String, String> keys, Map<String, String> merged, boolean fin) throws IOException {
        Map<String, StringBuilder> byType = new TreeMap<>();
        String mod = fin ? "public static final " : "public static ";
        for (Map.Entry<String, String> ke : keys.entrySet()) {
            String k = ke.getKey(), type = k.substring(0, k.indexOf(' ')), name = k.substring(k.indexOf(' ') + 1);
            String v = merged.get(k);
            boolean array = ke.getValue().equals("int[]");
            // A symbol aapt did not make becomes 0 or { }; otherwise the type word is cut off,
            // e.g. "int[] { 0x1 }" gives "{ 0x1 }".
            String value = v == null ? (array ? "{ }" : "0") : v.substring(v.indexOf(' ') + 1);
            byType.computeIfAbsent(type, x -> new StringBuilder()).append("    ").append(mod)
                    .append(array ? "int[] " : "int ").append(name).append(" = ").append(value).append(";\n");
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n  private R() {}\n");
        for (Map.Entry<String, StringBuilder> e : byType.entrySet())
            sb.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey())
              .append("() {}\n").append(e.getValue()).append("  }\n");
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb.append("}\n"));
        return f;
    }

    static String pkgOf(String manifest) {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        if (!m.find()) throw new IllegalStateException("no package= in manifest");
        return m.group(1);
    }

    static List<Path> list(String file) throws IOException {
        List<Path> r = new ArrayList<>();
        if (file == null || !Files.exists(Paths.get(file))) return r;
        // Paths joined by the platform separator, e.g. a.aar:b.aar on Linux; a missing option or
        // file gives an empty list, and blank parts are skipped.
        for (String s : Files.readString(Paths.get(file)).trim().split(File.pathSeparator))
            if (!s.isBlank()) r.add(Paths.get(s.trim()));
        return r;
    }

    static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // stderr is merged and all output is read before waitFor, so a full pipe cannot stall the
        // process.
        String o = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        StringBuilder shown = new StringBuilder();
        for (String l : o.split("\n"))   // aapt's harmless ResTable warnings about the android include
            if (!l.isBlank() && !l.contains("ResourceType W") && !l.contains("Package not found for resource")) shown.append(l).append('\n');
        if (shown.length() > 0) System.out.print(shown);
        if (rc != 0) throw new IllegalStateException("command failed (" + rc + "): " + String.join(" ", cmd));
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var s = Files.walk(p)) { s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete()); }
    }
}
