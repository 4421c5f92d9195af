/*
 * Supplies one text row per site name for a list adapter, inflating the row layout only when no
 * recycled view is offered and caching its TextView in a Holder kept as the view's tag.
 */
package com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy.R;

public class SiteAdapterudroid extends BaseAdapter
{
    Context context;
    String[] sitesNames;
    LayoutInflater inflater;

    public SiteAdapterudroid(Context applicationContext, String[] countryNames)
    {
        this.context = applicationContext;
        this.sitesNames = countryNames;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        // One row per array entry, so an empty array gives an empty list.
        return this.sitesNames.length;
    }

    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        return 0L;
    }
    public class Holder
    {


        TextView textView;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder = new Holder();
        View rowView = view;
        if (view == null)
        {

            rowView = this.inflater.inflate(R.layout.cynevo_row_site_, null);

            holder.textView = rowView.findViewById(R.id.tv_sitename);

            rowView.setTag(holder);
        }
        else
        {
            // A recycled row already carries the Holder set when it was first inflated, so its
            // TextView is reused without another lookup.
            holder= (Holder) view.getTag();
        }


        holder.textView.setText(this.sitesNames[i]);
        return rowView;
    }
}
