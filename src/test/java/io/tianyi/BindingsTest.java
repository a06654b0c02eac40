/*
 * Collects every class file under io/tianyi in the class path's directories and keeps those named
 * *Binding inside a databinding folder. It then calls each one's static inflate through
 * reflection. Normal layouts get a throwaway FrameLayout parent. Merge layouts, whose inflate
 * needs a real parent, get one of the framework type that the app's holding view extends. A
 * failure inside inflate is rethrown under the binding's name.
 */
package io.tianyi;

import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import io.tianyi.api.AppCalls;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every binding class of the app, found in the databinding folders of the main code's classes,
 * inflates its layout: its bind() throws on any view missing or of another type.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // This class runs before io.tianyi.api's: the app reads its server setting once, so set it first.
        AppCalls.server();
        // A started AppCompatActivity supplies the themed context the layouts inflate in.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<Path> classFiles = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            Path root = Paths.get(entry);
            // Jar entries fail this check and are skipped, so only compiled class directories are
            // searched.
            if (Files.isDirectory(root.resolve("io/tianyi"))) {
                try (Stream<Path> files = Files.walk(root.resolve("io/tianyi"))) {
                    files.filter(f -> f.toString().endsWith(".class")).forEach(classFiles::add);
                }
            }
        }
        // Inner classes such as FooBinding$1 do not end in Binding.class, so they drop out.
        List<Path> bindings = classFiles.stream()
                .filter(f -> f.getParent().endsWith("databinding") && f.getFileName().toString().endsWith("Binding.class"))
                .collect(Collectors.toList());
        // Keeps the test from passing with nothing checked.
        assertFalse("no binding classes on the class path", bindings.isEmpty());

        for (Path file : bindings) {
            Class<?> type = classOf(file);
            try {
                try {
                    // attachToRoot is false, so the parent only supplies layout params.
                    type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, new FrameLayout(activity), false);
                } catch (NoSuchMethodException merge) {
                    // A <merge> layout: it goes straight into a parent of the type of the view that holds it.
                    type.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, mergeParent(activity, type, classFiles));
                }
            } catch (InvocationTargetException e) {
                // The reflective call wraps whatever bind threw. Rethrowing its cause under the
                // binding's simple name shows which layout broke.
                throw new AssertionError(type.getSimpleName(), e.getCause());
            }
        }
    }

    private static Class<?> classOf(Path file) throws ClassNotFoundException {
        String path = file.toString().replace(File.separatorChar, '/');
        // For ".../classes/io/tianyi/x/databinding/FooBinding.class" this gives
        // "io/tianyi/x/databinding/FooBinding". Class.forName is told not to initialize the class.
        String name = path.substring(path.lastIndexOf("io/tianyi/"), path.length() - ".class".length());
        return Class.forName(name.replace('/', '.'), false, BindingsTest.class.getClassLoader());
    }

    /** A plain parent of the framework type of the app's view whose code names the binding. */
    private static ViewGroup mergeParent(Context context, Class<?> binding, List<Path> classFiles) throws Exception {
        String name = binding.getName().replace('.', '/');
        for (Path file : classFiles) {
            // Class files store class names in slash form. ISO-8859-1 maps each byte to one char,
            // so an ASCII name is found unchanged.
            if (!new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains(name)) {
                continue;
            }
            Class<?> holder = classOf(file);
            if (ViewGroup.class.isAssignableFrom(holder)) {
                // For an app view that extends LinearLayout this stops at LinearLayout, the first
                // superclass outside io.tianyi.
                while (holder.getName().startsWith("io.tianyi.")) {
                    holder = holder.getSuperclass();
                }
                // That class needs a public constructor that takes only a Context.
                return (ViewGroup) holder.getConstructor(Context.class).newInstance(context);
            }
        }
        throw new AssertionError(binding.getSimpleName() + ": no view of the app holds it");
    }
}
