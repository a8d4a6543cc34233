package com.quarotia.drbattery;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.a.a.a.b_2;
import com.a.a.a.c_2;
import com.a.a.a.d_2;
import com.batteryxo.repair.R;
import com.google.android.gms.ads.e_2;

import dialog.CalibrationDialog;
import dialog.CompletionDialog;
import dialog.FinalDialog;
import dialog.PromptDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class CalibrationFragment extends Fragment implements View.OnClickListener {

    private boolean started = false;
    private int retryCount = 0;

    CalibrationDialog dialog = null;
    private FinalDialog finalDialog = null;
    private PromptDialog promptDialog = null;

    CompletionDialog completionDialog = null;

    Button calibrateButton;

    public List icons = new ArrayList();

    public int currentIcon = 0;

    public double progress = 0;

    private static int randomIconIndex() {
        return (new Random().nextInt(118) +1);
    }

    int inactiveIndex1 = 2;
    int inactiveIndex2 = 2;
    int inactiveIndex3 = 2;
    int inactiveIndex4 = 2;
    int inactiveIndex5 = 2;
    int lowIndex1 = 27;
    int lowIndex2 = 27;
    int lowIndex3 = 27;
    int lowIndex4 = 27;
    int lowIndex5 = 27;
    int lowIndex6 = 27;
    int lowIndex7 = 27;
    int lowIndex8 = 27;
    int randomIndex = 0;
    // Icon positions picked at random to be shown as inactive or low
    List randomIndices = new ArrayList();

    private LinearLayout counterLayout;
    private LinearLayout firstLayout;
    public boolean ready;



    private ImageView batteryIcon1;
    private ImageView batteryIcon2;
    private ImageView batteryIcon3;
    private ImageView batteryIcon4;
    private ImageView batteryIcon5;
    private ImageView batteryIcon6;
    private ImageView batteryIcon7;
    private ImageView batteryIcon8;
    private ImageView batteryIcon9;
    private ImageView batteryIcon10;
    private ImageView batteryIcon11;
    private ImageView batteryIcon12;
    private ImageView batteryIcon13;
    private ImageView batteryIcon14;
    private ImageView batteryIcon15;
    private ImageView batteryIcon16;
    private ImageView batteryIcon17;
    private ImageView batteryIcon18;
    private ImageView batteryIcon19;
    private ImageView batteryIcon20;
    private ImageView batteryIcon21;
    private ImageView batteryIcon22;
    private ImageView batteryIcon23;
    private ImageView batteryIcon24;
    private ImageView batteryIcon25;
    private ImageView batteryIcon26;
    private ImageView batteryIcon27;
    private ImageView batteryIcon28;
    private ImageView batteryIcon29;
    private ImageView batteryIcon30;
    private ImageView batteryIcon31;
    private ImageView batteryIcon32;
    private ImageView batteryIcon33;
    private ImageView batteryIcon34;
    private ImageView batteryIcon35;
    private ImageView batteryIcon36;
    private ImageView batteryIcon37;
    private ImageView batteryIcon38;
    private ImageView batteryIcon39;
    private ImageView batteryIcon40;
    private ImageView batteryIcon41;
    private ImageView batteryIcon42;
    private ImageView batteryIcon43;
    private ImageView batteryIcon44;
    private ImageView batteryIcon45;
    private ImageView batteryIcon46;
    private ImageView batteryIcon47;
    private ImageView batteryIcon48;
    private ImageView batteryIcon49;
    private ImageView batteryIcon50;
    private ImageView batteryIcon51;
    private ImageView batteryIcon52;
    private ImageView batteryIcon53;
    private ImageView batteryIcon54;
    private ImageView batteryIcon55;
    private ImageView batteryIcon56;
    private ImageView batteryIcon57;
    private ImageView batteryIcon58;
    private ImageView batteryIcon59;
    private ImageView batteryIcon60;
    private ImageView batteryIcon61;
    private ImageView batteryIcon62;
    private ImageView batteryIcon63;
    private ImageView batteryIcon64;
    private ImageView batteryIcon65;
    private ImageView batteryIcon66;
    private ImageView batteryIcon67;
    private ImageView batteryIcon68;
    private ImageView batteryIcon69;
    private ImageView batteryIcon70;
    private ImageView batteryIcon71;
    private ImageView batteryIcon72;
    private ImageView batteryIcon73;
    private ImageView batteryIcon74;
    private ImageView batteryIcon75;
    private ImageView batteryIcon76;
    private ImageView batteryIcon77;
    private ImageView batteryIcon78;
    private ImageView batteryIcon79;
    private ImageView batteryIcon80;
    private ImageView batteryIcon81;
    private ImageView batteryIcon82;
    private ImageView batteryIcon83;
    private ImageView batteryIcon84;
    private ImageView batteryIcon85;
    private ImageView batteryIcon86;
    private ImageView batteryIcon87;
    private ImageView batteryIcon88;
    private ImageView batteryIcon89;
    private ImageView batteryIcon90;
    private ImageView batteryIcon91;
    private ImageView batteryIcon92;
    private ImageView batteryIcon93;
    private ImageView batteryIcon94;
    private ImageView batteryIcon95;
    private ImageView batteryIcon96;
    private ImageView batteryIcon97;
    private ImageView batteryIcon98;
    private ImageView batteryIcon99;
    private ImageView batteryIcon100;
    private ImageView batteryIcon101;
    private ImageView batteryIcon102;
    private ImageView batteryIcon103;
    private ImageView batteryIcon104;
    private ImageView batteryIcon105;
    private ImageView batteryIcon106;
    private ImageView batteryIcon107;
    private ImageView batteryIcon108;
    private ImageView batteryIcon109;
    private ImageView batteryIcon110;
    private ImageView batteryIcon111;
    private ImageView batteryIcon112;
    private ImageView batteryIcon113;
    private ImageView batteryIcon114;
    private ImageView batteryIcon115;
    private ImageView batteryIcon116;
    private ImageView batteryIcon117;
    private ImageView batteryIcon118;
    private ImageView batteryIcon119;
    private ImageView batteryIcon120;

    SharedPreferences prefs;
    public boolean calibrationDone;

    boolean calibrated = false;

    private boolean calibrationStarted = false;

    public static boolean tutorialShown = false;

    public boolean showFinalDialog = false;

    public boolean calibrating = false;

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        final View view = inflater.inflate(R.layout.save_layout, container, false);
        this.calibrateButton = view.findViewById(R.id.buttonCalibrate);
        this.calibrateButton.setOnClickListener(this);
        this.counterLayout = view.findViewById(R.id.counterlayout);
        firstLayout = view.findViewById(R.id.firstlayout);
        batteryIcon1 = view.findViewById(R.id.i1);
        batteryIcon2 = view.findViewById(R.id.i2);
        batteryIcon3 = view.findViewById(R.id.i3);
        batteryIcon4 = view.findViewById(R.id.i4);
        batteryIcon5 = view.findViewById(R.id.i5);
        batteryIcon6 = view.findViewById(R.id.i6);
        batteryIcon7 = view.findViewById(R.id.i7);
        batteryIcon8 = view.findViewById(R.id.i8);
        batteryIcon9 = view.findViewById(R.id.i9);
        batteryIcon10 = view.findViewById(R.id.i10);
        batteryIcon11 = view.findViewById(R.id.i11);
        batteryIcon12 = view.findViewById(R.id.i12);
        batteryIcon13 = view.findViewById(R.id.i13);
        batteryIcon14 = view.findViewById(R.id.i14);
        batteryIcon15 = view.findViewById(R.id.i15);
        batteryIcon16 = view.findViewById(R.id.i16);
        batteryIcon17 = view.findViewById(R.id.i17);
        batteryIcon18 = view.findViewById(R.id.i18);
        batteryIcon19 = view.findViewById(R.id.i19);
        batteryIcon20 = view.findViewById(R.id.i20);
        batteryIcon21 = view.findViewById(R.id.i21);
        batteryIcon22 = view.findViewById(R.id.i22);
        batteryIcon23 = view.findViewById(R.id.i23);
        batteryIcon24 = view.findViewById(R.id.i24);
        batteryIcon25 = view.findViewById(R.id.i25);
        batteryIcon26 = view.findViewById(R.id.i26);
        batteryIcon27 = view.findViewById(R.id.i27);
        batteryIcon28 = view.findViewById(R.id.i28);
        batteryIcon29 = view.findViewById(R.id.i29);
        batteryIcon30 = view.findViewById(R.id.i30);
        batteryIcon31 = view.findViewById(R.id.i31);
        batteryIcon32 = view.findViewById(R.id.i32);
        batteryIcon33 = view.findViewById(R.id.i33);
        batteryIcon34 = view.findViewById(R.id.i34);
        batteryIcon35 = view.findViewById(R.id.i35);
        batteryIcon36 = view.findViewById(R.id.i36);
        batteryIcon37 = view.findViewById(R.id.i37);
        batteryIcon38 = view.findViewById(R.id.i38);
        batteryIcon39 = view.findViewById(R.id.i39);
        batteryIcon40 = view.findViewById(R.id.i40);
        batteryIcon41 = view.findViewById(R.id.i41);
        batteryIcon42 = view.findViewById(R.id.i42);
        batteryIcon43 = view.findViewById(R.id.i43);
        batteryIcon44 = view.findViewById(R.id.i44);
        batteryIcon45 = view.findViewById(R.id.i45);
        batteryIcon46 = view.findViewById(R.id.i46);
        batteryIcon47 = view.findViewById(R.id.i47);
        batteryIcon48 = view.findViewById(R.id.i48);
        batteryIcon49 = view.findViewById(R.id.i49);
        batteryIcon50 = view.findViewById(R.id.i50);
        batteryIcon51 = view.findViewById(R.id.i51);
        batteryIcon52 = view.findViewById(R.id.i52);
        batteryIcon53 = view.findViewById(R.id.i53);
        batteryIcon54 = view.findViewById(R.id.i54);
        batteryIcon55 = view.findViewById(R.id.i55);
        batteryIcon56 = view.findViewById(R.id.i56);
        batteryIcon57 = view.findViewById(R.id.i57);
        batteryIcon58 = view.findViewById(R.id.i58);
        batteryIcon59 = view.findViewById(R.id.i59);
        batteryIcon60 = view.findViewById(R.id.i60);
        batteryIcon61 = view.findViewById(R.id.i61);
        batteryIcon62 = view.findViewById(R.id.i62);
        batteryIcon63 = view.findViewById(R.id.i63);
        batteryIcon64 = view.findViewById(R.id.i64);
        batteryIcon65 = view.findViewById(R.id.i65);
        batteryIcon66 = view.findViewById(R.id.i66);
        batteryIcon67 = view.findViewById(R.id.i67);
        batteryIcon68 = view.findViewById(R.id.i68);
        batteryIcon69 = view.findViewById(R.id.i69);
        batteryIcon70 = view.findViewById(R.id.i70);
        batteryIcon71 = view.findViewById(R.id.i71);
        batteryIcon72 = view.findViewById(R.id.i72);
        batteryIcon73 = view.findViewById(R.id.i73);
        batteryIcon74 = view.findViewById(R.id.i74);
        batteryIcon75 = view.findViewById(R.id.i75);
        batteryIcon76 = view.findViewById(R.id.i76);
        batteryIcon77 = view.findViewById(R.id.i77);
        batteryIcon78 = view.findViewById(R.id.i78);
        batteryIcon79 = view.findViewById(R.id.i79);
        batteryIcon80 = view.findViewById(R.id.i80);
        batteryIcon81 = view.findViewById(R.id.i81);
        batteryIcon82 = view.findViewById(R.id.i82);
        batteryIcon83 = view.findViewById(R.id.i83);
        batteryIcon84 = view.findViewById(R.id.i84);
        batteryIcon85 = view.findViewById(R.id.i85);
        batteryIcon86 = view.findViewById(R.id.i86);
        batteryIcon87 = view.findViewById(R.id.i87);
        batteryIcon88 = view.findViewById(R.id.i88);
        batteryIcon89 = view.findViewById(R.id.i89);
        batteryIcon90 = view.findViewById(R.id.i90);
        batteryIcon91 = view.findViewById(R.id.i91);
        batteryIcon92 = view.findViewById(R.id.i92);
        batteryIcon93 = view.findViewById(R.id.i93);
        batteryIcon94 = view.findViewById(R.id.i94);
        batteryIcon95 = view.findViewById(R.id.i95);
        batteryIcon96 = view.findViewById(R.id.i96);
        batteryIcon97 = view.findViewById(R.id.i97);
        batteryIcon98 = view.findViewById(R.id.i98);
        batteryIcon99 = view.findViewById(R.id.i99);
        batteryIcon100 = view.findViewById(R.id.i100);
        batteryIcon101 = view.findViewById(R.id.i101);
        batteryIcon102 = view.findViewById(R.id.i102);
        batteryIcon103 = view.findViewById(R.id.i103);
        batteryIcon104 = view.findViewById(R.id.i104);
        batteryIcon105 = view.findViewById(R.id.i105);
        batteryIcon106 = view.findViewById(R.id.i106);
        batteryIcon107 = view.findViewById(R.id.i107);
        batteryIcon108 = view.findViewById(R.id.i108);
        batteryIcon109 = view.findViewById(R.id.i109);
        batteryIcon110 = view.findViewById(R.id.i110);
        batteryIcon111 = view.findViewById(R.id.i111);
        batteryIcon112 = view.findViewById(R.id.i112);
        batteryIcon113 = view.findViewById(R.id.i113);
        batteryIcon114 = view.findViewById(R.id.i114);
        batteryIcon115 = view.findViewById(R.id.i115);
        batteryIcon116 = view.findViewById(R.id.i116);
        batteryIcon117 = view.findViewById(R.id.i117);
        batteryIcon118 = view.findViewById(R.id.i118);
        batteryIcon119 = view.findViewById(R.id.i119);
        batteryIcon120 = view.findViewById(R.id.i120);

        icons.clear();
        icons.add(batteryIcon1);
        icons.add(batteryIcon2);
        icons.add(batteryIcon3);
        icons.add(batteryIcon4);
        icons.add(batteryIcon5);
        icons.add(batteryIcon6);
        icons.add(batteryIcon7);
        icons.add(batteryIcon8);
        icons.add(batteryIcon9);
        icons.add(batteryIcon10);
        icons.add(batteryIcon11);
        icons.add(batteryIcon12);
        icons.add(batteryIcon13);
        icons.add(batteryIcon14);
        icons.add(batteryIcon15);
        icons.add(batteryIcon16);
        icons.add(batteryIcon17);
        icons.add(batteryIcon18);
        icons.add(batteryIcon19);
        icons.add(batteryIcon20);
        icons.add(batteryIcon21);
        icons.add(batteryIcon22);
        icons.add(batteryIcon23);
        icons.add(batteryIcon24);
        icons.add(batteryIcon25);
        icons.add(batteryIcon26);
        icons.add(batteryIcon27);
        icons.add(batteryIcon28);
        icons.add(batteryIcon29);
        icons.add(batteryIcon30);
        icons.add(batteryIcon31);
        icons.add(batteryIcon32);
        icons.add(batteryIcon33);
        icons.add(batteryIcon34);
        icons.add(batteryIcon35);
        icons.add(batteryIcon36);
        icons.add(batteryIcon37);
        icons.add(batteryIcon38);
        icons.add(batteryIcon39);
        icons.add(batteryIcon40);
        icons.add(batteryIcon41);
        icons.add(batteryIcon42);
        icons.add(batteryIcon43);
        icons.add(batteryIcon44);
        icons.add(batteryIcon45);
        icons.add(batteryIcon46);
        icons.add(batteryIcon47);
        icons.add(batteryIcon48);
        icons.add(batteryIcon49);
        icons.add(batteryIcon50);
        icons.add(batteryIcon51);
        icons.add(batteryIcon52);
        icons.add(batteryIcon53);
        icons.add(batteryIcon54);
        icons.add(batteryIcon55);
        icons.add(batteryIcon56);
        icons.add(batteryIcon57);
        icons.add(batteryIcon58);
        icons.add(batteryIcon59);
        icons.add(batteryIcon60);
        icons.add(batteryIcon61);
        icons.add(batteryIcon62);
        icons.add(batteryIcon63);
        icons.add(batteryIcon64);
        icons.add(batteryIcon65);
        icons.add(batteryIcon66);
        icons.add(batteryIcon67);
        icons.add(batteryIcon68);
        icons.add(batteryIcon69);
        icons.add(batteryIcon70);
        icons.add(batteryIcon71);
        icons.add(batteryIcon72);
        icons.add(batteryIcon73);
        icons.add(batteryIcon74);
        icons.add(batteryIcon75);
        icons.add(batteryIcon76);
        icons.add(batteryIcon77);
        icons.add(batteryIcon78);
        icons.add(batteryIcon79);
        icons.add(batteryIcon80);
        icons.add(batteryIcon81);
        icons.add(batteryIcon82);
        icons.add(batteryIcon83);
        icons.add(batteryIcon84);
        icons.add(batteryIcon85);
        icons.add(batteryIcon86);
        icons.add(batteryIcon87);
        icons.add(batteryIcon88);
        icons.add(batteryIcon89);
        icons.add(batteryIcon90);
        icons.add(batteryIcon91);
        icons.add(batteryIcon92);
        icons.add(batteryIcon93);
        icons.add(batteryIcon94);
        icons.add(batteryIcon95);
        icons.add(batteryIcon96);
        icons.add(batteryIcon97);
        icons.add(batteryIcon98);
        icons.add(batteryIcon99);
        icons.add(batteryIcon100);
        icons.add(batteryIcon101);
        icons.add(batteryIcon102);
        icons.add(batteryIcon103);
        icons.add(batteryIcon104);
        icons.add(batteryIcon105);
        icons.add(batteryIcon106);
        icons.add(batteryIcon107);
        icons.add(batteryIcon108);
        icons.add(batteryIcon109);
        icons.add(batteryIcon110);
        icons.add(batteryIcon111);
        icons.add(batteryIcon112);
        icons.add(batteryIcon113);
        icons.add(batteryIcon114);
        icons.add(batteryIcon115);
        icons.add(batteryIcon116);
        icons.add(batteryIcon117);
        icons.add(batteryIcon118);
        icons.add(batteryIcon119);
        icons.add(batteryIcon120);

        prefs = this.getContext().getSharedPreferences(
                "com.quarotia.drbattery", Context.MODE_PRIVATE);
        calibrated = prefs.getBoolean("key1", false);
        tutorialShown = prefs.getBoolean("key3", false);
        calibrationStarted = prefs.getBoolean("key2", false);

        inactiveIndex1 = randomIconIndex();
        inactiveIndex2 = randomIconIndex();
        inactiveIndex3 = randomIconIndex();
        inactiveIndex4 = randomIconIndex();
        inactiveIndex5 = randomIconIndex();
        lowIndex1 = randomIconIndex();
        lowIndex2 = randomIconIndex();
        lowIndex3 = randomIconIndex();
        lowIndex4 = randomIconIndex();
        lowIndex5 = randomIconIndex();
        lowIndex6 = randomIconIndex();
        lowIndex7 = randomIconIndex();
        lowIndex8 = randomIconIndex();

        randomIndices.clear();
        randomIndices.add(inactiveIndex1);
        randomIndices.add(inactiveIndex2);
        randomIndices.add(inactiveIndex3);
        randomIndices.add(inactiveIndex4);
        randomIndices.add(inactiveIndex5);
        randomIndices.add(lowIndex1);
        randomIndices.add(lowIndex2);
        randomIndices.add(lowIndex3);
        randomIndices.add(lowIndex4);
        randomIndices.add(lowIndex5);
        randomIndices.add(lowIndex6);
        randomIndices.add(lowIndex7);
        randomIndices.add(lowIndex8);

        if (!calibrationStarted) {
            firstLayout.setVisibility(View.VISIBLE);
            counterLayout.setVisibility(View.INVISIBLE);
        }
        else {
            firstLayout.setVisibility(View.INVISIBLE);
            counterLayout.setVisibility(View.VISIBLE);
        }




        return view;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }



    com.google.android.gms.ads.i adInterstitial;

    @Override
    public final void onClick(final View view) {
        switch (view.getId()) {
            case R.id.buttonCalibrate: {

                if (calibrating == false) {
                    calibrating = true;

                    adInterstitial = new com.google.android.gms.ads.i(getContext());
                    adInterstitial.a("ca-app-pub-");

                    adInterstitial.a(new AdLoadListener(this));

                    com.google.android.gms.ads.d_2 interstitialRequest = new e_2().a();
                    adInterstitial.a(interstitialRequest);

                    calibrationStarted = true;
                    prefs.edit().putBoolean("key2", calibrationStarted).apply();

                    firstLayout.setVisibility(View.INVISIBLE);
                    counterLayout.setVisibility(View.VISIBLE);

                    currentIcon = 0;
                    calibrationDone = false;

                    animateCurrentIcon();

                }
                break;
            }
        }
    }


    @Override
    public final void onResume() {

        if (showFinalDialog == true) {
            showFinalDialog = false;
            finalDialog = new FinalDialog();
            finalDialog.setCancelable(false);
            finalDialog.show(getFragmentManager(), "dialogue finale");

            for (Object temp : icons) {
                ((ImageView) temp).setImageDrawable(ContextCompat.getDrawable(
                        this.getContext(), R.drawable.neutral));

            }

        }

        super.onResume();

    }

    final void animateCurrentIcon() {

        d_2 animator = c_2.a(
                b_2.BounceIn)
                .a(new IconAnimationListener(this));

        animator.c = 800;
        animator.a((View) icons.get(currentIcon));
    }

    public final void animateFixingIcon() {

        calibrateButton.setText(R.string.fixing_problems);

        d_2 animator = c_2.a(
                b_2.BounceIn)
                .a(new FixingAnimationListener(this));

        animator.c = 1000;

        animator.a(
                (View) icons.get((int) randomIndices
                        .get(randomIndex)));

    }

}
