package app.gallery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import b.e.a.b.c_2;
import b.e.a.b.d;
import b.e.a.b.e;
import b.e.a.b.p.b_2;

import com.evberen.gadhidpforwhatsapp.R;
import com.evberen.gadhidpforwhatsapp.activites.EvberenGandhiDpforWhatsappSetDpActivity;

public class DpAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater = null;
    public Integer[] images;
    public GridView gridView;
    public c_2 displayOptions;

    /**
     * Ids are in grid order: position 0 is gandhidp_1 and position 50 is gandhidp_51, and getCount
     * returns this length once the constructor assigns the array to images.
     */
    public Integer[] imageIds = {R.mipmap.gandhidp_1, R.mipmap.gandhidp_2, R.mipmap.gandhidp_3,
            R.mipmap.gandhidp_4, R.mipmap.gandhidp_5, R.mipmap.gandhidp_6, R.mipmap.gandhidp_7,
            R.mipmap.gandhidp_8, R.mipmap.gandhidp_9, R.mipmap.gandhidp_10, R.mipmap.gandhidp_11,
            R.mipmap.gandhidp_12, R.mipmap.gandhidp_13, R.mipmap.gandhidp_14, R.mipmap.gandhidp_15,
            R.mipmap.gandhidp_16, R.mipmap.gandhidp_17, R.mipmap.gandhidp_18, R.mipmap.gandhidp_19,
            R.mipmap.gandhidp_20, R.mipmap.gandhidp_21, R.mipmap.gandhidp_22, R.mipmap.gandhidp_23,
            R.mipmap.gandhidp_24, R.mipmap.gandhidp_25, R.mipmap.gandhidp_26, R.mipmap.gandhidp_27,
            R.mipmap.gandhidp_28, R.mipmap.gandhidp_29, R.mipmap.gandhidp_30, R.mipmap.gandhidp_31,
            R.mipmap.gandhidp_32, R.mipmap.gandhidp_33, R.mipmap.gandhidp_34, R.mipmap.gandhidp_35,
            R.mipmap.gandhidp_36, R.mipmap.gandhidp_37, R.mipmap.gandhidp_38, R.mipmap.gandhidp_39,
            R.mipmap.gandhidp_40, R.mipmap.gandhidp_41, R.mipmap.gandhidp_42, R.mipmap.gandhidp_43,
            R.mipmap.gandhidp_44, R.mipmap.gandhidp_45, R.mipmap.gandhidp_46, R.mipmap.gandhidp_47,
            R.mipmap.gandhidp_48, R.mipmap.gandhidp_49, R.mipmap.gandhidp_50, R.mipmap.gandhidp_51,
            };

    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            Intent intent = new Intent(context, EvberenGandhiDpforWhatsappSetDpActivity.class);
            // Sends the resource id itself, not the position, under the key "data"; tapping
            // position 2 sends R.mipmap.gandhidp_3.
            intent.putExtra("data", images[position]);
            context.startActivity(intent);

        }
    };

    public DpAdapter(Context c, GridView view) {

        context = c;

        d.a();

        c_2.b_2 builder = new c_2.b_2();
        builder.a = R.mipmap.icon;
        builder.b_4 = R.mipmap.icon;
        builder.c = R.mipmap.icon;
        builder.h = true;
        builder.i = true;
        builder.a(Bitmap.Config.RGB_565);
        displayOptions = builder.a();


        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        gridView = view;
        c_2.b_2 builder1 = new c_2.b_2();
        builder1.a = R.mipmap.gandhidp_1;
        builder1.b_4 = R.mipmap.gandhidp_1;
        builder1.c = R.mipmap.gandhidp_1;
        builder1.a(Bitmap.Config.RGB_565);
        // This value replaces the one assigned above, so getView uses options whose three id
        // fields hold gandhidp_1 rather than the icon.
        displayOptions = builder1.a();


        d.a().a(e.a(context));
        // images refers to the same array as imageIds rather than a copy, so a change through
        // either field shows in the grid.
        images = imageIds;
        gridView.setOnItemClickListener(itemClickListener);


    }

    @Override
    public int getCount() {

        return images.length;
    }

    @Override
    public Object getItem(int position) {

        return null;
    }

    @Override
    public long getItemId(int position) {

        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        // A null convertView means no recycled cell is available, so one is inflated with
        // attachToRoot false, because the grid adds it itself, and its ImageView is kept in a
        // ViewHolder tag so a reused cell skips findViewById.
        if (view == null) {
            view = inflater.inflate(
                    R.layout.evberen_gadhidpforwhatsapp_stickers_sticker_singl_view, parent,
                    false);

            holder = new ViewHolder();
            holder.image = (ImageView) view.findViewById(R.id.img_overlay);
            holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();

        }
        d.a().a("drawable://" + images[position], holder.image,
                displayOptions, new b_2() {

                    @Override
                    public void a(String imageUri, View imageView) {

                    }

                    @Override
                    public void a(String imageUri, View imageView, b.e.a.b.k.b_2 reason) {

                    }

                    @Override
                    public void a(String imageUri, View imageView, Bitmap bitmap) {

                    }
                });

        return view;
    }

    /**
     * Stored as the cell's tag so getView reaches the ImageView without searching the layout
     * again.
     */
    public class ViewHolder {

        public ImageView image;

    }

}
