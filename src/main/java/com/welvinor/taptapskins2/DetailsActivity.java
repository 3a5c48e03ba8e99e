/*
 * Shows one guide text picked by the "position" extra, with the "str" extra as its title, and can
 * read that text aloud. onCreate fills a fixed sixteen-entry array of string resources, hands the
 * ad containers to AdManager, and creates one TextToSpeech engine that the voice button reuses for
 * every reading. The button switches between speaking and stopping by checking its own label, and
 * the utterance callbacks set the label back. The engine is stopped in onPause, and stopped and
 * shut down on back press and in onDestroy. The promo handler opens a custom tab built from an
 * explicit VIEW intent.
 */
package com.welvinor.taptapskins2;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;

import d.d.a.e_2;

import java.util.HashMap;
import java.util.Locale;

public class DetailsActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate; the promo handler and the progress dialog both use it, so
     * they rely on onCreate having run.
     */
    public Context context;
    /**
     * Shared by the voice button, onPause, onBackPressed and onDestroy, which each reach the same
     * engine instance through this field.
     */
    public TextToSpeech tts;
    /**
     * A new dialog replaces this on each speak press; the utterance listener dismisses whichever
     * dialog the field holds when its callback runs.
     */
    public ProgressDialog progressDialog;

    // Opens the promo page in a Chrome custom tab
    public void Qureka(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        // An empty promoUrl falls back to a fixed address; both branches build the same intent and
        // differ only in the URI they pass.
        if (AdManager.promoUrl.isEmpty()) {
            Intent intent = new Intent("android.intent.action.VIEW");
            d.d.a.a colorScheme = new d.d.a.a();
            // ORing in 0xff000000 forces full alpha: a parsed value of 0x803F51B5 becomes
            // 0xFF3F51B5, while an opaque colour stays the same.
            colorScheme.a = 0xff000000 | Color.parseColor(context.getString(R.color.colorPrimary));
            // A title visibility of 1 asks the tab to show the page title in its toolbar.
            intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                b.b.a.a.a.u("android.support.customtabs.extra.SESSION", null, intent);
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            Integer toolbarColor = colorScheme.a;
            Bundle colorBundle = new Bundle();
            // The toolbar colour extra is added only when a colour value exists, and is then
            // merged into the intent's extras.
            if (toolbarColor != null) {
                colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
            }
            intent.putExtras(colorBundle);
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            e_2 customTab = new e_2(intent, null);
            // Limits the VIEW intent to the single package named here, so no other app can receive
            // it.
            customTab.a_4.setPackage("com.android.chrome");
            customTab.a(context, Uri.parse("https://quiz.example"));
        } else {
            Intent intent = new Intent("android.intent.action.VIEW");
            d.d.a.a colorScheme = new d.d.a.a();
            colorScheme.a = 0xff000000 | Color.parseColor(context.getString(R.color.colorPrimary));
            intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                b.b.a.a.a.u("android.support.customtabs.extra.SESSION", null, intent);
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            Integer toolbarColor = colorScheme.a;
            Bundle colorBundle = new Bundle();
            if (toolbarColor != null) {
                colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
            }
            intent.putExtras(colorBundle);
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            e_2 customTab = new e_2(intent, null);
            customTab.a_4.setPackage("com.android.chrome");
            customTab.a(context, Uri.parse(AdManager.promoUrl));
        }
    }

    @Override
    public void onBackPressed() {
        // Speech is stopped before the engine is shut down, and then the dispatcher runs the
        // default back handling, which finishes the screen.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_details);

        context = this;

        AdManager.loadBanner(this, AdManager.toponBanner, AdManager.admobBanner, AdManager.fbBanner, AdManager.fbNativeBanner, findViewById(R.id.banner_container));
        AdManager.loadNative(context, AdManager.toponNative, AdManager.admobNative, AdManager.fbNative, findViewById(R.id.ad_container));

        // The promo views keep the visibility set in the layout unless promoStatus is exactly 1.
        if (AdManager.promoStatus == 1) {
            findViewById(R.id.q1).setVisibility(View.VISIBLE);
            findViewById(R.id.q2).setVisibility(View.VISIBLE);
            findViewById(R.id.qureka1).setVisibility(View.VISIBLE);
        }

        // The order must match MainActivity: positions 0 to 5 pick aa to ff and 6 to 15 pick
        // text_1 to text_10, so position 8 shows text_3.
        String[] contents = {
                getString(R.string.aa),
                getString(R.string.bb),
                getString(R.string.cc),
                getString(R.string.dd),
                getString(R.string.ee),
                getString(R.string.ff),
                getString(R.string.text_1),
                getString(R.string.text_2),
                getString(R.string.text_3),
                getString(R.string.text_4),
                getString(R.string.text_5),
                getString(R.string.text_6),
                getString(R.string.text_7),
                getString(R.string.text_8),
                getString(R.string.text_9),
                getString(R.string.text_10)
        };
        TextView textView = findViewById(R.id.tvGuide);
        Button btnVoice = findViewById(R.id.btnVoice);

        // A missing extra defaults to 0, the first entry. A value outside 0 to 15 throws
        // ArrayIndexOutOfBoundsException when contents is indexed.
        final int pos = getIntent().getIntExtra("position", 0);
        ((TextView) findViewById(R.id.tvTitle)).setText(getIntent().getStringExtra("str"));
        textView.setText(
                contents[pos]
        );


        // Initialisation is asynchronous, so the language is set to US English only once onInit
        // reports a status other than ERROR.
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    tts.setLanguage(Locale.US);
                }
            }
        });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish does not go through onBackPressed, so on this path the engine is released
                // only by onDestroy.
                finish();
            }
        });

        btnVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                // The label also serves as the play state: "Stop" means a reading is under way,
                // and the comparison ignores case.
                if (btnVoice.getText().toString().equalsIgnoreCase("Stop") && tts != null) {
                    btnVoice.setText("Voice");
                    tts.stop();
                } else {
                    // The dialog covers the delay until the engine begins speaking. onStart,
                    // onDone and onError each dismiss it, and the last two also reset the label to
                    // "Voice" on the main thread, as the engine reports from its own thread.
                    progressDialog = new ProgressDialog(context);
                    progressDialog.setMessage("Please wait");
                    progressDialog.show();
                    final Runnable resetLabel = new Runnable() {
                        @Override
                        public void run() {
                            btnVoice.setText("Voice");
                        }
                    };
                    tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                        @Override
                        public void onStart(String s) {
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onDone(String s) {
                            progressDialog.dismiss();
                            runOnUiThread(resetLabel);
                        }

                        @Override
                        public void onError(String s) {
                            progressDialog.dismiss();
                            runOnUiThread(resetLabel);
                        }
                    });
                    HashMap<String, String> params = new HashMap<>();
                    String text = textView.getText().toString();
                    // Putting an utterance id in the params makes the engine report onStart,
                    // onDone and onError for this reading.
                    params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "");
                    // QUEUE_FLUSH drops anything still queued or speaking, so each press starts
                    // the text from the beginning.
                    tts.speak(text, TextToSpeech.QUEUE_FLUSH, params);

                    // The label changes as soon as the text is queued; onDone or onError changes
                    // it back.
                    btnVoice.setText("Stop");
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Stop and then shutdown release the engine; after shutdown this instance cannot speak
        // again.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Speech ends whenever the screen leaves the foreground; the engine is kept for the return
        // and released at destroy.
        if (tts != null) {
            tts.stop();
        }
        super.onPause();
    }
}
