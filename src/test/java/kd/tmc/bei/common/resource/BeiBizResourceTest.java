/*
 * Checks that BeiBizResource gives two distinct fixed labels, one for online and one for offline.
 */
package kd.tmc.bei.common.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class BeiBizResourceTest {

    @Test
    void onlineAndOfflineHaveTheirOwnLabels() {
        BeiBizResource resource = new BeiBizResource();
        assertEquals("联机", resource.getOnline());
        assertEquals("脱机", resource.getOffline());
    }
}
