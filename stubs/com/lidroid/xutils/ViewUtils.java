// Stand-in for xUtils: fills @ViewInject fields by findViewById and wires @OnClick/@OnItemClick methods, by reflection.
package com.lidroid.xutils;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnItemClick;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ViewUtils {

    public static void inject(Activity activity) {
        // No @ContentView handling here; xUtils' inject also sets the activity's layout from that
        // annotation before it finds views.
        inject(activity, activity.getWindow().getDecorView());
    }

    public static void inject(Object handler, View root) {
        try {
            for (Class<?> c = handler.getClass(); c != null && c != Object.class && !c.getName().startsWith("android."); c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    ViewInject inject = field.getAnnotation(ViewInject.class);
                    if (inject != null) {
                        field.setAccessible(true);
                        // Writes null when the id is not found; xUtils leaves the field unchanged
                        // in that case.
                        field.set(handler, root.findViewById(inject.value()));
                    }
                }
                Map<Integer, List<Method>> itemClicks = new LinkedHashMap<>();
                for (Method method : c.getDeclaredMethods()) {
                    OnClick onClick = method.getAnnotation(OnClick.class);
                    if (onClick != null) {
                        for (int id : onClick.value()) {
                            setOnClick(handler, method, root.findViewById(id));
                        }
                    }
                    OnItemClick onItemClick = method.getAnnotation(OnItemClick.class);
                    if (onItemClick != null) {
                        for (int id : onItemClick.value()) {
                            if (!itemClicks.containsKey(id)) {
                                itemClicks.put(id, new ArrayList<Method>());
                            }
                            itemClicks.get(id).add(method);
                        }
                    }
                }
                for (Map.Entry<Integer, List<Method>> e : itemClicks.entrySet()) {
                    setOnItemClick(handler, e.getValue(), (AdapterView<?>) root.findViewById(e.getKey()));
                }
            }
        } catch (IllegalAccessException e) {
            // Rethrown here, which stops the injection; xUtils catches and logs each field's
            // failure and carries on.
            throw new IllegalStateException(e);
        }
    }

    private static void setOnClick(final Object handler, final Method method, View view) {
        if (view == null) {
            return;
        }
        method.setAccessible(true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invoke(handler, method, v);
            }
        });
    }

    private static void setOnItemClick(final Object handler, final List<Method> methods, AdapterView<?> view) {
        if (view == null) {
            return;
        }
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                for (Method method : methods) {
                    method.setAccessible(true);
                    invoke(handler, method, parent, v, position, id);
                }
            }
        });
    }

    private static void invoke(Object handler, Method method, Object... args) {
        try {
            method.invoke(handler, args);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        }
    }
}
