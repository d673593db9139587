/*
 * Lists the main scanning options as icon-and-label rows and gives each row a click listener for
 * its position. Labels come from the sub_options string array and icons from iconResIds, paired by
 * index, and the row count follows the labels.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.allpdfscanner.R;

public class OptionsMenuAdapter
        extends RecyclerView.Adapter<OptionsMenuAdapter.OptionViewHolder> {

    public LayoutInflater inflater;
    public String[] titles;
    /**
     * Icons by row position; index 7, the eighth, is the share entry that OptionClickListener
     * handles separately. Because the number of rows comes from titles, the string array must not
     * have more entries than this array.
     */
    public int[] iconResIds = {
            R.drawable.id_card_ic,
            R.drawable.scan_doc_ic,
            R.drawable.passport_ic,
            R.drawable.barcode_ic,
            R.drawable.qr_scan_ic,
            R.drawable.ocr_ic,
            R.drawable.payment_card_ic,
            R.drawable.share_ic_new,
    };
    public Context context;

    //Constructor
    public OptionsMenuAdapter(Context ctx) {
        context = ctx;
        inflater = LayoutInflater.from(ctx);
        titles = ctx.getResources().getStringArray(R.array.sub_options);
    }

    @Override
    public OptionViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {

        final View view =
                inflater.inflate(R.layout.rv_layout_options_main, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(
            OptionViewHolder holder, int position) {

        // A fresh listener per bind carries the position that selects the option to open.
        holder.labelText.setText(titles[position]);
        holder.thumbnail.setImageResource(iconResIds[position]);
        holder.container.setOnClickListener(
                new OptionClickListener(this, position));
    }


    @Override
    public int getItemCount() {
        return titles.length;
    }


    public class OptionViewHolder
            extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public LinearLayout container;
        public TextView labelText;


        public OptionViewHolder(View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.rv_iv_options_thumb);
            labelText = itemView.findViewById(R.id.rv_tv_options_main);
            container = itemView.findViewById(R.id.rv_ll_contatiner);
        }
    }
}
