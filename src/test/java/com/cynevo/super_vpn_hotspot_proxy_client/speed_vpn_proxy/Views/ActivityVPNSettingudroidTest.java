/*
 * Checks the proxy settings screen: the rows of its country spinner, the defaults on first open,
 * and that picking a country under a manual proxy fills in the address and port and survives a
 * save and a reopen. Each test builds a fresh activity. The third test relies on a later instance
 * in the same test reading what save stored, while the second expects the untouched defaults.
 */
package com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityVPNSettingudroidTest
{
    @Test
    public void countryListHoldsTheNineCountriesWithTheirFlags()
    {
        Activity settings = Robolectric.buildActivity(ActivityVPNSettingudroid.class).setup().get();
        String[] countries = settings.getResources().getStringArray(R.array.countries);
        // The flags are listed in the same order as the countries string array, so index i in both
        // arrays describes the same row.
        int[] flags = {R.drawable._flag_canada, R.drawable._flag_korea, R.drawable.flag_saudi_, R.drawable._flagamerica, R.drawable._flagaustralia, R.drawable._flag_qattar, R.drawable._flag_france, R.drawable._flag_germany, R.drawable._flag_russia};
        Spinner list = settings.findViewById(R.id.spnr_country);
        Adapter adapter = list.getAdapter();

        assertEquals(9, adapter.getCount());
        for (int i = 0; i < 9; i++) {
            // getView builds each row straight from the adapter with no recycled view, so every
            // row is checked without scrolling the spinner.
            View row = adapter.getView(i, null, list);
            assertEquals(countries[i], ((TextView) row.findViewById(R.id.txt_View)).getText().toString());
            // getCreatedFromResId gives the resource a drawable was loaded from, so the test
            // compares ids instead of images.
            assertEquals(flags[i], shadowOf(((ImageView) row.findViewById(R.id.img_View)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void firstOpenShowsTheFirstCountryWithTheDefaultProxyAndTheListDisabled()
    {
        Activity settings = Robolectric.buildActivity(ActivityVPNSettingudroid.class).setup().get();
        Spinner list = settings.findViewById(R.id.spnr_country);

        assertEquals(0, list.getSelectedItemPosition());
        // The list starts disabled; the next test shows that choosing a manual proxy enables it.
        assertFalse(list.isEnabled());
        assertEquals(settings.getResources().getStringArray(R.array.ipaddresses)[0], text(settings, R.id.edt_proxy_ip));
        assertEquals("8080", text(settings, R.id.edt_proxy_port));
    }

    @Test
    public void manualProxyFillsTheChosenCountryAndSaveKeepsIt()
    {
        Activity settings = Robolectric.buildActivity(ActivityVPNSettingudroid.class).setup().get();
        // Index 6 is the country under test. Its address is read from the same resource array the
        // screen uses, so the test follows any change to that array.
        String address = settings.getResources().getStringArray(R.array.ipaddresses)[6];
        List<String> ports = Arrays.asList(settings.getResources().getStringArray(R.array.port));
        Spinner list = settings.findViewById(R.id.spnr_country);

        settings.findViewById(R.id.rad_manual_proxy).performClick();
        assertTrue(list.isEnabled());
        // The item-selected callback runs through the looper, so idle() is needed before the
        // fields are read.
        list.setSelection(6);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(address, text(settings, R.id.edt_proxy_ip));
        String port = text(settings, R.id.edt_proxy_port);
        // The port is not fixed: any entry of the port array except the last is accepted. The
        // value seen is kept for comparison after reopening.
        assertTrue(ports.subList(0, ports.size() - 1).contains(port));

        settings.findViewById(R.id.img_save).performClick();
        // Saving closes the screen.
        assertTrue(settings.isFinishing());

        // The new instance must come back with country 6, its address and the same port that save
        // stored.
        Activity reopened = Robolectric.buildActivity(ActivityVPNSettingudroid.class).setup().get();
        assertEquals(6, ((Spinner) reopened.findViewById(R.id.spnr_country)).getSelectedItemPosition());
        assertEquals(address, text(reopened, R.id.edt_proxy_ip));
        assertEquals(port, text(reopened, R.id.edt_proxy_port));
    }

    private static String text(Activity activity, int id)
    {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }
}
