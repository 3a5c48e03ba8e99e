/*
 * Shows local Drawable images in a looping pager with a text label per page, and launches a promo
 * URI when an image is tapped. bindView wraps each pager position back into the drawables list and
 * uses that index for both the image and the label. Each tap builds a view intent with custom-tabs
 * extras, restricts it to one package, and passes it with the context and target URI to a
 * d.d.a.e_2 object's a method. The target is AdManager.promoUrl when that is non-empty, otherwise
 * a fixed promo address.
 */
package app.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.AdManager;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.welvinor.taptapskins2.R;

import java.util.ArrayList;

public class DrawableSliderAdapter extends LoopingPagerAdapter {


  public ArrayList<Drawable> drawables = new ArrayList<>();

  public ArrayList<String> linkUrls = new ArrayList<>();

  public Context context;

  public DrawableSliderAdapter(Context context, ArrayList<Drawable> drawables,
      ArrayList<String> linkUrls, boolean isInfiniteScroll) {

    // linkUrls is passed to the base class; drawables and linkUrls are read by the same index, so
    // both need matching lengths.
    super(linkUrls, isInfiniteScroll);
    this.context = context;
    this.linkUrls = linkUrls;
    this.drawables = drawables;
  }


  @Override
  public View inflateView(int position, ViewGroup container, int listPosition) {
    // With a null parent, the layout's root layout_* attributes are not applied.
    return LayoutInflater.from(context)
                .inflate(R.layout.row_silder, null);
  }


  @Override
  public void bindView(View view, final int position, int viewType) {
    //Bind the data to your views here.
    // positions past the end of the list wrap back into it
    int pos = position / this.drawables.size();

    int posit;

    if (pos >= 1) {
      // This equals position % size: with 3 drawables, position 7 gives 7/3 = 2 and 7 - 6 = 1. The
      // drawables list must be non-empty, since the division by its size throws when it is zero.
      posit = position - ((position / this.drawables.size()) * this.drawables.size());
    } else {
      posit = position;
    }

    ImageView ivBannner = view.findViewById(R.id.ivBannner);
    TextView textView = view.findViewById(R.id.name);
    textView.setSelected(true);

    ivBannner.setImageDrawable(drawables.get(posit));

    // The label shows the link string, not a name, at the same wrapped index.
    textView.setText(this.linkUrls.get(posit));

    ivBannner.setOnClickListener(new View.OnClickListener() {

      public void onClick(View view) {
        d.d.a.e_2 customTabsIntent;

        // opens the default promo page unless a promo url was provided
        if (AdManager.promoUrl.isEmpty()) {
          final Intent mainIntent = new Intent(Intent.ACTION_VIEW);
          final d.d.a.a builder = new d.d.a.a();
          // OR-ing 0xff000000 forces full opacity: a colour string "#80336699" parses to
          // 0x80336699 and becomes 0xFF336699.
          builder.a =
              Color.parseColor(context.getString(R.color.colorPrimary)) | 0xff000000;
          mainIntent
              .putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
          // A freshly created Intent has no extras, so this check always passes and the session
          // key is added with a null binder.
          if (!mainIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle session = new Bundle();
            session.putBinder("android.support.customtabs.extra.SESSION", null);
            mainIntent.putExtras(session);
          }
          mainIntent
              .putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
          Integer color = builder.a;
          Bundle extras = new Bundle();
          // builder.a was just assigned from an int, so color is non-null here and the toolbar
          // colour extra is always set.
          if (color != null) {
            extras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color);
          }
          mainIntent.putExtras(extras);
          mainIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
          customTabsIntent = new d.d.a.e_2(mainIntent, null);
          customTabsIntent.a_4.setPackage("com.android.chrome");
          customTabsIntent.a(context, Uri.parse("https://promo.example"));
        } else {
          final Intent mainIntent = new Intent(Intent.ACTION_VIEW);
          final d.d.a.a builder = new d.d.a.a();
          builder.a =
              Color.parseColor(context.getString(R.color.colorPrimary)) | 0xff000000;
          mainIntent
              .putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
          if (!mainIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle session = new Bundle();
            session.putBinder("android.support.customtabs.extra.SESSION", null);
            mainIntent.putExtras(session);
          }
          mainIntent
              .putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
          Integer color = builder.a;
          Bundle extras = new Bundle();
          if (color != null) {
            extras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color);
          }
          mainIntent.putExtras(extras);
          mainIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
          customTabsIntent = new d.d.a.e_2(mainIntent, null);
          customTabsIntent.a_4.setPackage("com.android.chrome");
          customTabsIntent.a(context, Uri.parse(AdManager.promoUrl));
        }
      }

    });
  }

}
