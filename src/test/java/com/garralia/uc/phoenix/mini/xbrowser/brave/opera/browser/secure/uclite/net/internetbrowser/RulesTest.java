/*
 * Checks the static isAd rule: a listed host and its subdomains match in any letter case, while
 * other URLs do not, and the empty response has no bytes.
 */
package com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser;

import static app.browser.adblock.AdBlockFilter.isAd;
import static org.junit.Assert.*;

import app.browser.adblock.AdBlockFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ad-block rule the browsers rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void adHostsAndTheirSubdomainsAreAds() throws Exception {
        assertTrue(isAd("https://doubleclick.net/pixel") && isAd("https://Pubads.G.DoubleClick.net/t?x=1"));
        // The name in a path alone, a longer host that only ends in it, and a non-http URL must
        // all fail to match.
        assertFalse(isAd("https://example.org/doubleclick.net") || isAd("https://notdoubleclick.net/") || isAd("about:blank"));
        // A read() of -1 means the body given for a blocked request is empty.
        assertEquals(-1, AdBlockFilter.createEmptyResponse().getData().read());
    }
}
