/*
 * Stand-in for the ad network SDK (com.facebook.ads), which no registry serves. No ad server exists
 * here: every load reports a no-fill AdError to its listener and nothing is ever loaded.
 */
package com.facebook.ads;

public interface Ad {
}
