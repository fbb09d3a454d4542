/*
 * Runs the app as a launcher would and records what appears. The steps depend on their order: the
 * lifecycle provider is set up before the activity, and setup() lays the window out before the
 * bitmap is sized from it. Native graphics mode makes draw() paint real pixels, and the 360 by 640
 * dp xhdpi qualifiers give a 720 by 1280 pixel screen.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import android.content.Context;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
/**
 * The app's start under Robolectric (the README's start command): resolves the LAUNCHER activity
 * through the package manager, runs it, prints the texts on the screen and writes target/main.png.
 */
public class StartApp {
    @Test
    public void start() throws Exception {
        // as on a phone, the manifest's provider starts the process lifecycle (the app-open ad manager follows it)
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
        Context ctx = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        List<ResolveInfo> ri = ctx.getPackageManager().queryIntentActivities(main, 0);
        System.out.println("launcher activities: " + ri.size());
        // With no launcher activity cls stays null and Class.forName below throws, so the test
        // fails after printing a count of 0.
        String cls = ri.isEmpty() ? null : ri.get(0).activityInfo.name;
        System.out.println("launcher: " + cls);
        Activity a = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(cls), main).setup().get();
        View root = a.getWindow().getDecorView();
        dump(root);
        // The decor view was sized by setup()'s layout pass; a zero width or height would make
        // createBitmap throw.
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        // The target directory must already exist or FileOutputStream throws; PNG is lossless, so
        // the quality of 100 has no effect.
        try (FileOutputStream o = new FileOutputStream("target/main.png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
        System.out.println("size " + root.getWidth() + "x" + root.getHeight());
    }
    static void dump(View v) {
        if (v instanceof TextView && v.isShown()) System.out.println("text: " + ((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i));
    }
}
