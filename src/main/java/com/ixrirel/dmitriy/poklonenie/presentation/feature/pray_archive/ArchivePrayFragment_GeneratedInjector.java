/*
 * Declares one method that takes an ArchivePrayFragment so its dependencies can be injected into
 * it.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_archive;

public interface ArchivePrayFragment_GeneratedInjector {
  void injectArchivePrayFragment(ArchivePrayFragment archivePrayFragment);
}
