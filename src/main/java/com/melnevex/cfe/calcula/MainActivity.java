/*
 * Lets the user pick a tariff and a month from two spinners, set a toggle and type a consumption,
 * then computes a cost with one Tarifas method and shows it without and with a 16% tax. The
 * consumption field is static so the Dialogo opened from the options menu can fill it from two
 * readings. Each button press also rebuilds a banner ad over the content, and every ad reports its
 * events through one listener that only shows toasts. onDestroy clears the static field only when
 * it belongs to the instance being destroyed.
 */
package com.melnevex.cfe.calcula;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.qmwkgff.xhvdtij169301.AdListener;
import com.qmwkgff.xhvdtij169301.AdView;

import java.text.DecimalFormat;

public class MainActivity extends FragmentActivity {

    private Button aceptar;
    private Spinner tarifa;
    private Spinner mes;
    /**
     * Static so that Dialogo can write its computed consumption here. It refers to the view of
     * whichever MainActivity instance ran onCreate last, and is cleared when that instance is
     * destroyed.
     */
    public static EditText watts;
    private TextView siniva;
    private TextView coniva;
    private ToggleButton tipo;
    private AdView adView;
    /**
     * Container added by the most recent DynamicBannerAd call; it stays null until the first
     * button press and is removed before a new one is added.
     */
    private LinearLayout layout;
    /**
     * Shared by the layout's banner and every AdView built by DynamicBannerAd; each callback shows
     * a toast through the application context.
     */
    private AdListener.MraidAdListener adlistener = new AdListener.MraidAdListener() {

        @Override
        public void onErrorListener(String error) {
            Toast.makeText(getApplicationContext(), "Banner Error : " +
                    error, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onAdClickListener() {
            Toast.makeText(getApplicationContext(), "Ad click",
                    Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onAdExpandedListner() {
            Toast.makeText(getApplicationContext(), "Ad Expanded",
                    Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onAdLoadedListener() {
            Toast.makeText(getApplicationContext(), "Ad Loaded",
                    Toast.LENGTH_SHORT).show();
        }

        @Override
        public void noAdAvailableListener() {
            Toast.makeText(getApplicationContext(), "No Ad Available",
                    Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCloseListener() {
            Toast.makeText(getApplicationContext(), "Ad's close Listener",
                    Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onAdLoadingListener() {
            Toast.makeText(getApplicationContext(), "Ad's loading listener",
                    Toast.LENGTH_SHORT).show();
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before the findViewById calls below, which would return null
        // without it.
        setContentView(R.layout.activity_main);

        aceptar = findViewById(R.id.button);
        tarifa = findViewById(R.id.spinner);
        mes = findViewById(R.id.spinner2);
        watts = findViewById(R.id.editText);
        // The banner declared in the layout is kept only in this local variable, so the adView
        // field refers solely to banners built by DynamicBannerAd.
        AdView adView = findViewById(R.id.myAdView);
        adView.setAdListener(adlistener);
        siniva = findViewById(R.id.textView4);
        coniva = findViewById(R.id.textView5);
        // Hides the soft keyboard at startup, using the consumption field's window token.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(watts.getWindowToken(), 0);

        tipo = findViewById(R.id.toggleButton);

        Resources res = getResources();

        // Spinner positions index these resource arrays, and the button handler maps tarifas
        // positions 0 to 12 to Tarifa0 to Tarifa12, so the array order has to match that mapping.
        String[] tarifas = res.getStringArray(R.array.tarifas);
        ArrayAdapter<String> adaptador = new ArrayAdapter<String>(this, android.R.layout
                .simple_spinner_item, tarifas);
        tarifa.setAdapter(adaptador);

        String[] meses = res.getStringArray(R.array.meses);
        ArrayAdapter<String> adaptador2 = new ArrayAdapter<String>(this, android.R.layout
                .simple_spinner_item, meses);
        mes.setAdapter(adaptador2);

        aceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs on every press before validation, so even rejected input replaces the
                // banner.
                DynamicBannerAd();
                // Non-numeric text skips the calculation and leaves the previous results on
                // screen, showing only a toast.
                if(Tarifas.isNumeric(watts.getText().toString())){
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                    double costo = 0;
                    int tipoint;
                    // Two decimals with at least one integer digit, for example 116 becomes 116.00
                    // and 0.5 becomes 0.50.
                    DecimalFormat df = new DecimalFormat("0.00");

                    // A checked toggle passes 2 to the Tarifas method and an unchecked one passes
                    // 1.
                    if (tipo.isChecked())
                        tipoint = 2;
                    else
                        tipoint = 1;

                    // At most one of these branches matches, each parsing the consumption text
                    // again and passing the month position and tipoint. A position outside 0 to 12
                    // leaves costo at 0, so both results show 0.00.
                    if(tarifa.getSelectedItemPosition() == 0){
                        costo = Tarifas.Tarifa0(Integer.parseInt(watts.getText().toString()), mes
                                .getSelectedItemPosition(), tipoint);
                    }

                    if(tarifa.getSelectedItemPosition() == 1){
                        costo = Tarifas.Tarifa1(Integer.parseInt(watts.getText().toString()), mes
                                .getSelectedItemPosition(), tipoint);
                    }

                    if(tarifa.getSelectedItemPosition() == 2){
                        costo = Tarifas.Tarifa2(Integer.parseInt(watts.getText().toString()), mes
                                .getSelectedItemPosition(), tipoint);
                    }

                    if(tarifa.getSelectedItemPosition() == 3){
                        costo = Tarifas.Tarifa3(Integer.parseInt(watts.getText().toString()), mes
                                .getSelectedItemPosition(), tipoint);
                    }

                    if(tarifa.getSelectedItemPosition() == 4){
                        costo = Tarifas.Tarifa4(Integer.parseInt(watts.getText().toString()), mes
                                .getSelectedItemPosition(), tipoint);
                    }

                    if(tarifa.getSelectedItemPosition() == 5){
                        costo = Tarifas.Tarifa5(Integer.parseInt(watts.getText().toString()), mes
                                .getSelectedItemPosition(), tipoint);
                    }

                    if(tarifa.getSelectedItemPosition() == 6){
                        costo = Tarifas.Tarifa6(Integer.parseInt(watts.getText().toString()), mes
                                .getSelectedItemPosition(), tipoint);
                    }

                    if(tarifa.getSelectedItemPosition() == 7){
                        costo = Tarifas.Tarifa7(Integer.parseInt(watts.getText().toString()), mes
                                .getSelectedItemPosition(), tipoint);
                    }

                    if(tarifa.getSelectedItemPosition() == 8){
                        costo = Tarifas.Tarifa8(Integer.parseInt(watts.getText().toString()), mes
                                .getSelectedItemPosition(), tipoint);
                    }

                    if(tarifa.getSelectedItemPosition() == 9){
                        costo = Tarifas.Tarifa9(Integer.parseInt(watts.getText().toString()), mes
                                .getSelectedItemPosition(), tipoint);
                    }

                    if(tarifa.getSelectedItemPosition() == 10){
                        costo = Tarifas.Tarifa10(Integer.parseInt(watts.getText().toString()), mes
                                .getSelectedItemPosition(), tipoint);
                    }

                    if(tarifa.getSelectedItemPosition() == 11){
                        costo = Tarifas.Tarifa11(Integer.parseInt(watts.getText().toString()), mes
                                .getSelectedItemPosition(), tipoint);
                    }

                    if(tarifa.getSelectedItemPosition() == 12){
                        costo = Tarifas.Tarifa12(Integer.parseInt(watts.getText().toString()), mes
                                .getSelectedItemPosition(), tipoint);
                    }

                    siniva.setText("Costo sin IVA $ " + df.format(costo));
                    // Adds 16% to the untaxed cost: a costo of 100 shows Costo con IVA $ 116.00.
                    coniva.setText("Costo con IVA $ " + df.format(costo * 1.16));
                }

                else
                    Toast.makeText(MainActivity.this, "Por favor solo poner números en " +
                            "consumo", Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.principal, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Opens the readings dialog under a fixed tag; its result reaches this screen through
            // the static watts field.
            case R.id.recibo:
                FragmentManager fragmentManager = getSupportFragmentManager();
                Dialogo dialogo= new Dialogo();
                dialogo.show(fragmentManager, "tagPersonalizado");
            // The recibo case has no break or return, so it also ends here and the method returns
            // false for every item.
            default:
                return false;
        }

    }

    @Override
    protected void onDestroy() {
        // Comparing the view's context with this instance keeps a newer instance, whose onCreate
        // already reassigned watts, from losing its reference when an older instance is destroyed
        // afterwards.
        if (watts != null && watts.getContext() == this)
            watts = null;
        super.onDestroy();
    }

    /**
     * Wraps a new AdView in a full-screen horizontal layout with bottom gravity. The layout is
     * added over the existing content with addContentView. Each call first removes the previous
     * layout and AdView, and each AdView uses the same shared listener.
     */
    void DynamicBannerAd(){
        // The parent is the content container that addContentView attached the layout to; removing
        // the layout removes the old AdView inside it as well.
        if (layout != null)
            ((ViewGroup) layout.getParent()).removeView(layout);
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(android.view.Gravity.BOTTOM);
        // Filling the whole window in both directions lets the bottom gravity place the banner at
        // the lower edge over the existing content.
        addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT));
        // A new AdView is created on every call, with this activity as its context, and placed in
        // the fresh layout.
        adView = new AdView(this, "inappad", "interstitial", false, false, "left_to_right" );
        layout.addView(adView);

        adView.setAdListener(adlistener);
    }
}
