package com.valbeno.phonegenie;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric: mvn -q test -Dtest=StartApp [-Dname=.. -Durl=..]. Serves
 * stubs/site, starts main with the phone given, waits until its page is in and prints the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppRunner app = AppRunner.start(System.getProperty("name", "Acme Nova 5"),
                System.getProperty("url", "http://www.gsmarena.com/acme_nova_5-1001.php"));
        // This also stops when main opens something other than phone, so a bad name or url still
        // prints what is shown.
        app.runUntil(() -> !(app.top() instanceof phone) || phone._lblcount > 0);
        app.run(500);
        System.out.println(app.screen());
    }
}
