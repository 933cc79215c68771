package com.google.firebase;

import java.util.Collections;
import java.util.List;

/** Stand-in for Firebase's app list. This project configures no Firebase app. */
public final class a_2 {
    /** The initialised Firebase apps: none. */
    public static List<Object> c() {
        return Collections.emptyList();
    }
}
