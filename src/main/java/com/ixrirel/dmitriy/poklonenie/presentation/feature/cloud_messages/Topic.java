/*
 * Lists the two topic values. Ordinals follow declaration order, so NEWS is 0 and PRAY is 1.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.cloud_messages;

public enum Topic {
    NEWS,
    PRAY
}
