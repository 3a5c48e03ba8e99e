/*
 * Grid adapter that shows its list five times over. Each item gets a name, an icon loaded from its
 * image URL with Glide, a rotating rating label, and a click listener that opens its link.
 * imageUrls, names and linkUrls are read by the same index, so names and linkUrls must be at least
 * as long as imageUrls. The length of imageUrls sets the item count.
 */
package app.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.welvinor.taptapskins2.R;

import java.util.ArrayList;

public class SeeMoreAdapter extends RecyclerView.Adapter<SeeMoreAdapter.SeeMoreHolder> {
    public ArrayList<String> imageUrls = new ArrayList<>();

    public ArrayList<String> linkUrls = new ArrayList<>();

    public ArrayList<String> names = new ArrayList<String>();

    public Context context;

    /**
     * This counter is shared by all holders and advances once per bind, not once per position.
     */
    public int ratingIndex = 0;

    public SeeMoreAdapter(Context context, ArrayList<String> imageUrls, ArrayList<String> names, ArrayList<String> linkUrls) {

        this.context = context;
        this.imageUrls = imageUrls;
        this.names = names;
        this.linkUrls = linkUrls;
        this.setHasStableIds(true);
    }

    @Override
    public SeeMoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context)
                .inflate(R.layout.list_appstore_seemore, parent, false);

        return new SeeMoreHolder(view);
    }

    @Override
    @SuppressLint({"ResourceAsColor", "ResourceType"})
    public void onBindViewHolder( SeeMoreHolder holder,  int position) {

        // the item count repeats the list five times, so map back into it
        int pos = position/this.imageUrls.size();

        if(pos>= 1){
            // This equals position % size: with 4 images, position 13 becomes 13 - 3*4 = 1.
            position = position - ((position / this.imageUrls.size())* this.imageUrls.size());
        }


        // The listener receives the wrapped index, so every repeated copy of an item opens the
        // same link.
        holder.cardView.setOnClickListener(new SeeMoreClickListener(this,position));
            holder.nameView.setText(this.names.get(position));

            RequestManager requestManager = Glide.with(context);
            requestManager.as(Drawable.class).load(imageUrls.get(position)).into(holder.iconView);

        // cycles through fixed rating labels as items are bound
        if(ratingIndex == 0) {
            holder.rateView.setText("4.7");
            ratingIndex = ratingIndex+1;
        } else if(ratingIndex == 1) {
            holder.rateView.setText("4.5");
            ratingIndex = ratingIndex+1;
        } else if(ratingIndex == 2) {
            holder.rateView.setText("4.4");
            ratingIndex = ratingIndex+1;
        } else if(ratingIndex == 3) {
            holder.rateView.setText("4.3");
            ratingIndex = ratingIndex+1;
        } else if(ratingIndex == 4) {
            holder.rateView.setText("4.0");
            ratingIndex = ratingIndex+1;
        } else if(ratingIndex == 5) {
            holder.rateView.setText("4.6");
            ratingIndex = 0;
        }
    }



    @Override
    public int getItemCount() {
        // Zero images give zero items, so onBindViewHolder is never called and never divides by
        // zero.
        return this.imageUrls.size() * 5;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a recycled holder is only reused for the same
        // position.
        return position;
    }

    public class SeeMoreHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView iconView;
        public TextView rateView;
        public CardView cardView;

        public SeeMoreHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.name);
            iconView = view.findViewById(R.id.imgIcon);
            rateView = view.findViewById(R.id.rate_txt);
            nameView.setSelected(true);
            cardView = view.findViewById(R.id.ab);
        }
    }








}
