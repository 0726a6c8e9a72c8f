/*
 * Starts the app through main with a phone name and URL, waits until the phone screen shows the
 * spec rows, and checks that the name and the first row are shown. It also checks that the log
 * holds exactly one line, which ends with the viewed message for that phone.
 */
package com.valbeno.phonegenie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void mainOpensThePhoneGivenAndItsPageLoads() throws Exception {
        AppRunner app = AppRunner.start("Acme Nova 5", "http://www.gsmarena.com/acme_nova_5-1001.php");
        app.runUntil(() -> app.top() instanceof phone && app.texts().contains("NETWORK"));
        String screen = app.screen();
        assertTrue(screen, app.texts().contains("Acme Nova 5"));
        assertTrue(screen, screen.contains("Technology\nGSM / HSPA / LTE\n"));
        String log = Files.readString(Path.of(app.top().getFilesDir().getPath(), "logfile.log"));
        assertTrue(log, log.endsWith(" : Acme Nova 5 viewed\n"));
        // Exactly one line shows that loading the page logged the view only once.
        assertEquals(1, log.split("\n").length);
    }
}
