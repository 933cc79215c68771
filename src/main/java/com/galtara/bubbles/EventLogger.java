/*
 * Forwards a named event to Analytics.logEvent, with the name as category, the title as action and
 * the body as label; nothing is sent while Analytics has no config.
 */
package com.galtara.bubbles;

import com.galtara.services.Analytics;

/** Named game events with their parameters, reported through Analytics. */
public final class EventLogger {
    public static void log(String name, EventParams params) {
        // A null params throws here, before Analytics is reached.
        Analytics.logEvent(name, params.title, params.body);
    }

    public static final class EventParams {
        public final String title;
        public final String body;

        public EventParams(String title, String body) {
            this.title = title;
            this.body = body;
        }
    }
}
