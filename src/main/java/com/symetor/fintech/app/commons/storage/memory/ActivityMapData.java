/*
 * Eager singleton holding a name-to-activity-class map. put replaces any earlier class under the
 * same name, and get returns null for unknown names.
 */
package com.symetor.fintech.app.commons.storage.memory;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用登记的页面（如 loginActivity、defaultWebview），供框架按名称打开
 */
public class ActivityMapData {

    private static final ActivityMapData INSTANCE = new ActivityMapData();

    private final Map<String, Class<?>> activities = new HashMap<>();

    private ActivityMapData() {
    }

    public static ActivityMapData getInstance() {
        return INSTANCE;
    }

    public void put(String name, Class<?> activity) {
        activities.put(name, activity);
    }

    public Class<?> get(String name) {
        return activities.get(name);
    }
}
