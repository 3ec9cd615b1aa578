/*
 * Robolectric tests that the app's manifest and generated R class match its packaged resources.
 * The C2D_MESSAGE permission must belong to the app's own package, every R constant must map back
 * to its own name, and two layouts must contain the expected views.
 */
package jp.pridabex.circus;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Context;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void manifestDeclaresC2dMessage() throws Exception {
        // An undeclared permission makes getPermissionInfo throw, which fails the test.
        assertEquals(app.getPackageName(), app.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).packageName);
    }

    @Test
    public void rNamesTheAppsResources() throws Exception {
        // Each constant must map back to "package:type/name", for example "package:layout/main".
        for (Class<?> type : R.class.getClasses())
            for (Field field : type.getFields())
                assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(), app.getResources().getResourceName(field.getInt(null)));
        Dialog dialog = new Dialog(app);
        dialog.setContentView(R.layout.amoadsdk_popup_unity);
        for (int id : new int[] {R.id.pop_txtview, R.id.pop_btn1, R.id.pop_btn2})
            assertNotNull(dialog.findViewById(id));
        // This replaces the popup content, so the next lookup searches only the main layout.
        dialog.setContentView(R.layout.main);
        assertNotNull(dialog.findViewById(R.id.demo_reward_button));
    }
}
