/*
 * Walks every field of R.layout, keeps only the layouts that the generated LayoutBinderMapper maps
 * back to the same id, and inflates each one twice: through DataBindingUtil and plainly. For the
 * plain view, the mapper must name the same binding class. Every View or binding field that the
 * binding class or its superclasses mark @NonNull must be filled. The marks are read from the
 * class files with ASM, and fragments that an inflation adds to the shared activity are removed
 * before the next one.
 */
package com.rennevio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.LayoutBinderMapper;
import com.rennevio.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Every layout the module mapper maps inflates through DataBindingUtil into the binding class the mapper names for it,
 * with every view the binding marks @NonNull: a missing id, a missing include or a view of another type fails.
 */
@RunWith(AppTestRunner.class)
public class LayoutBindingsTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingWithItsViews() throws Exception {
        // Only create is run, which is enough for an inflater and a fragment manager; the activity
        // is shared by every layout.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        LayoutBinderMapper mapper = new LayoutBinderMapper();
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            int id = layout.getInt(null);
            // The mapper's key for a layout is "layout/<name>_0". A layout without data binding,
            // or one whose key maps to another id, is skipped.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") != id) {
                continue;
            }
            mapped++;
            // Each inflation gets a new FrameLayout parent with attach false, so it has layout
            // params but is never added to anything.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(activity), false);
            // A layout that declares a fragment adds it to the activity each time it is inflated,
            // and inflating the same fragment id again while the first is still added would clash.
            dropFragments(activity);
            View plain = inflater.inflate(id, new FrameLayout(activity), false);
            dropFragments(activity);
            // getDataBinder gets a null component and the plain view, and its class must equal the
            // one DataBindingUtil produced; the layout name is the failure message.
            assertEquals(layout.getName(), mapper.getDataBinder(null, plain, id).getClass(), binding.getClass());
            // Fields are read level by level up to ViewDataBinding, since generated bindings can
            // split their fields between a base class and an implementation class.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (String name : nonNullFields(type)) {
                    Field field = type.getDeclaredField(name);
                    // Only view and nested-binding fields are checked; other @NonNull fields are
                    // left alone.
                    if (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType())) {
                        field.setAccessible(true);
                        assertNotNull(layout.getName() + ": " + type.getSimpleName() + "." + name, field.get(binding));
                    }
                }
            }
        }
        // The count fixes how many layouts the mapper covers, so adding one to the mapper or
        // dropping one fails until the figure is updated.
        assertEquals(89, mapped);
    }

    /** The map fragments a layout declares are added to the activity: drop them before the next inflation. */
    private static void dropFragments(AppCompatActivity activity) {
        FragmentManager fragments = activity.getSupportFragmentManager();
        for (Fragment fragment : fragments.getFragments()) {
            fragments.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        }
    }

    /** The fields a class marks @NonNull (class retention: read from the class file). */
    private static List<String> nonNullFields(Class<?> type) throws IOException {
        List<String> names = new ArrayList<>();
        // The class file is read as a resource through the class's own loader, and SKIP_CODE skips
        // method bodies because only field annotations matter.
        try (InputStream in = type.getClassLoader().getResourceAsStream(type.getName().replace('.', '/') + ".class")) {
            new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
                @Override
                public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
                    return new FieldVisitor(Opcodes.ASM9) {
                        @Override
                        public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
                            // Matches the annotation by its type descriptor, so only androidx's
                            // NonNull is counted.
                            if ("Landroidx/annotation/NonNull;".equals(annotation)) {
                                names.add(name);
                            }
                            // Returning null tells ASM not to visit the annotation's values.
                            return null;
                        }
                    };
                }
            }, ClassReader.SKIP_CODE);
        }
        return names;
    }
}
