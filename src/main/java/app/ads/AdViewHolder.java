package app.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativeAdRenderer;

import java.util.ArrayList;
import java.util.List;

/** Renders a TopOn native ad: makes its view and keeps the views that take its clicks. */
public class AdViewHolder implements ATNativeAdRenderer {

    public final Context context;
    public final List<View> clickViews = new ArrayList<>();

    public AdViewHolder(Context context) {
        this.context = context;
    }

    @Override
    public View createView(Context context, int networkFirmId) {
        View view = new FrameLayout(this.context);
        clickViews.add(view);
        return view;
    }
}
