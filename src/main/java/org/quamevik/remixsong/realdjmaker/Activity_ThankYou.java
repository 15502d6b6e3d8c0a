/*
 * Shows a closing screen with three tap targets and hands the fl_adplaceholder frame and an ad
 * unit id to AdsHelper.Admob_Native. The exit_rate animation opens this package's store listing.
 * img_yes closes the app's activities and sends the task to the background. img_no returns to
 * MainActivity.
 */
package org.quamevik.remixsong.realdjmaker;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;

import org.quamevik.remixsong.realdjmaker.ui.MainActivity;

import unnamed.AdsHelper;

public class Activity_ThankYou extends AppCompatActivity {


    public ImageView noImage,yesImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.third_page);
        AdsHelper.Admob_Native(Activity_ThankYou.this,
                (FrameLayout) findViewById(R.id.fl_adplaceholder)
                ,"ca-app-pub-3940256099942544/2247696110");

        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);

      yesImage = findViewById(R.id.img_yes);
      noImage = findViewById(R.id.img_no);

        LottieAnimationView Exit_Rate = findViewById(R.id.exit_rate);
        Exit_Rate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // The listing is chosen by this app's own package name through the market:
                    // scheme. The return skips the toast once an activity accepts the intent.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    return;
                } catch (ActivityNotFoundException e) {
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // market: links, so the user gets this toast instead of a crash.
                    Toast.makeText(Activity_ThankYou.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }


            }
        });

        yesImage.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // finishAffinity also finishes the activities under this one that share
                        // its affinity. moveTaskToBack(true) then moves the task to the
                        // background, which leaves the home screen showing.
                        finish();
                        finishAffinity();
                        moveTaskToBack(true);


                    }
                }
        );

        noImage.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(getApplicationContext(), MainActivity.class);
                        // With CLEAR_TOP, an existing MainActivity in the task is brought forward
                        // and every activity above it is finished, including this one, so no
                        // second copy is stacked.
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                }
        );



    }
}
