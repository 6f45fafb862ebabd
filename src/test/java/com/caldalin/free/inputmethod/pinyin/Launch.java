package com.caldalin.free.inputmethod.pinyin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: Robolectric is the app's host here. It starts MainActivity as the launcher would,
 * prints what the screen shows and saves it as target/main.png. Then it binds PinyinIME to an
 * editor, sends it the keys of the system property keys (default "n i h a o SPACE"), prints after
 * each the composition, the page of candidates and the editor's text, and saves the candidates
 * view as target/candidates.png and the soft keyboard as target/keyboard.png. Run it with mvn test -Dtest=Launch [-Dkeys="..."].
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
  @Test
  public void start() throws Exception {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    View screen = activity.getWindow().getDecorView();
    System.out.println("== " + activity.getTitle());
    print(screen);
    save(screen, "main.png");

    ImeHost host = new ImeHost();
    for (String key : System.getProperty("keys", "n i h a o SPACE").trim().split("\\s+")) {
      host.key(ImeHost.keyCode(key));
      StringBuilder page = new StringBuilder();
      CandidateView candidates = host.ime.candidateView;
      PinyinComposition composition =
          ((ComposingView) candidates.getRootView().findViewById(R.id.composing_view)).composition;
      boolean idle = ImeState.STATE_IDLE == host.ime.state;
      for (int i = 0; !idle && candidates.positionOnPage(i) >= 0; i++) {
        page.append(i + 1).append(composition.getCandidates().get(candidates.positionOnPage(i)))
            .append(' ');
      }
      System.out.println(key + ": [" + host.ime.state + "] composing \""
          + (idle ? "" : composition.getComposingString()) + "\" candidates " + page + "editor \""
          + host.text() + "\"");
    }
    save((View) host.ime.candidateView.getParent(), "candidates.png");
    save(host.keyboard(), "keyboard.png");
  }

  static void print(View view) {
    if (view instanceof TextView) {
      System.out.println("[" + ((TextView) view).getText() + "]");
    } else if (view instanceof com.google.ads.AdView) {
      System.out.println(view);
    } else if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        print(group.getChildAt(i));
      }
    }
  }

  static void save(View view, String name) throws Exception {
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    File file = new File("target", name);
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("saved " + file + " (" + view.getWidth() + "x" + view.getHeight() + ")");
  }
}
