package com.ixrirel.dmitriy.poklonenie.domain.application;

/**
 * Marker class for the application's Hilt component tree.
 */
public final class ProvodnikApplication_ComponentTreeDeps {
}
