/*
 * Looping pager adapter that shows remote images loaded with Glide, with a name under each, and
 * opens the matching link on tap. bindView wraps the pager position back into the list. The same
 * wrapped index then selects the image URL, the name and the link.
 */
package app.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.welvinor.taptapskins2.R;

import java.util.ArrayList;

public class SliderAdapter extends LoopingPagerAdapter {


    public  ArrayList<String> imageUrls = new ArrayList<>();

    public ArrayList<String> linkUrls = new ArrayList<>();

    public  ArrayList<String> names = new ArrayList<String>();



    public Context context;

    /**
     * names is also handed to the base class; imageUrls, names and linkUrls are read by one index,
     * so all need at least imageUrls' length.
     */
    public SliderAdapter(Context context , ArrayList<String>imageUrls,ArrayList<String>names,
                         ArrayList<String> linkUrls, boolean isInfiniteScroll){

        super(names, isInfiniteScroll);
        this.context = context;
        this.imageUrls = imageUrls;
        this.linkUrls = linkUrls;
        this.names = names;
    }


    @Override
    public View inflateView(int position, ViewGroup container, int listPosition) {
        return LayoutInflater.from(context)
                .inflate(R.layout.row_silder, null);
    }


    @Override
    public void bindView(View view, final int position, int viewType) {
        //Bind the data to your views here.
        // positions past the end of the list wrap back into it
        final int pos = position/this.imageUrls.size();

        int posit;

        if(pos>= 1){
            // This equals position % size: 5 images at position 12 give 12 - 2*5 = 2. imageUrls
            // must be non-empty because of the division by its size.
            posit= position - ((position / this.imageUrls.size())* this.imageUrls.size());
        }
        else{
            posit = position;
        }

        ImageView ivBannner = view.findViewById(R.id.ivBannner);
        TextView textView = view.findViewById(R.id.name);
        CardView cardView = view.findViewById(R.id.abc);

        RequestManager requestManager = Glide.with(context);
        // Glide.with(context) ties the image load to that context's lifecycle.
        requestManager.as(Drawable.class).load(imageUrls.get(posit)).into(ivBannner);
        textView.setText(this.names.get(posit));

        ivBannner.setOnClickListener(new View.OnClickListener(){

            public void onClick(View view){

                // posit is assigned exactly once on either branch, so it is effectively final and
                // the listener captures the wrapped index.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrls.get(posit)));
                context.startActivity(i);


            }

        });
    }

}
