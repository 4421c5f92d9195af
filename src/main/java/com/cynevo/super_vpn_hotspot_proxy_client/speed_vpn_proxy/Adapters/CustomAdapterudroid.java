/*
 * Supplies rows for a list or spinner, each pairing a flag image resource with the country name at
 * the same index. getView inflates a row only when no recycled view is offered, and caches its two
 * views in a Holder stored as the view's tag, so recycled rows skip the findViewById lookups.
 */
package com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy.R;

public class CustomAdapterudroid extends BaseAdapter
{
    Context context;
    int[] flags;
    String[] countryNames;
    LayoutInflater inflater;

    public CustomAdapterudroid(Context applicationContext, int[] flags, String[] countryNames)
    {
        this.context = applicationContext;
        this.flags = flags;
        this.countryNames = countryNames;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        // Row count comes from flags alone, so countryNames must hold at least as many entries or
        // getView throws ArrayIndexOutOfBoundsException.
        return this.flags.length;
    }

    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        return 0L;
    }
    public class Holder
    {
        ImageView img;
        TextView textView;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder = new Holder();
        View rowView = view;
        if (view == null)
        {
            rowView = this.inflater.inflate(R.layout._flagcountry_cynevo, null);

            holder.textView = rowView.findViewById(R.id.txt_View);
            holder.img = rowView.findViewById(R.id.img_View);
            // The tag is what the else branch reads back when this row is recycled.
            rowView.setTag(holder);
        }
        else
        {
            holder= (Holder) view.getTag();
        }

        holder.img.setImageResource(this.flags[i]);
        holder.textView.setText(this.countryNames[i]);
        return rowView;
    }
}
