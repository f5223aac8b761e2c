// Stand-in for the game engine's script bridge (org.cocos2dx.lib): it plays the game script's part. A script call
// into Java goes through callStaticMethod by reflection, as the engine's bridge does; every script the app
// evaluates (evalString) is printed and kept in order, with no script engine behind it.
package org.cocos2dx.lib;

import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {

    /** Every script the app has evaluated, in order. */
    public static final List<String> evaluated = new ArrayList<>();
    public static PrintStream out = System.out;

    public static int evalString(String value) {
        synchronized (evaluated) {
            evaluated.add(value);
            evaluated.notifyAll();
        }
        out.println("script <- " + value);
        return 0;
    }

    /** What the script does to call Java: a public static method of a class, by name, with String arguments. */
    public static Object callStaticMethod(String className, String methodName, String... args) throws Exception {
        // Matches String parameters and dotted names; the engine's call adds a JNI signature,
        // slashed names and numeric or boolean arguments.
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        Method method = Class.forName(className).getMethod(methodName, types);
        return method.invoke(null, (Object[]) args);
    }
}
