/*
 * Plays a bundled splash clip, then asks the server for the latest app version and routes the user
 * when it matches. The clip's completion listener calls SendRequest. Its callback opens login, the
 * map or the main screen based on the two preference values read in onCreate, or it shows an
 * update dialog with the server's link. A failed or unreadable reply opens ErrorConectActivity for
 * a result, and a cancelled result there drops the completion listener and runs SendRequest again.
 */
package com.welnodex.food.Public;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.welnodex.food.Dialog.CustomDialogUpdate;
import com.welnodex.food.Login.LoginActivity;
import com.welnodex.food.Map.MapActivity;
import com.welnodex.food.R;

import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {


    /**
     * Name of the private preferences file that holds the stored securityKey and addressId.
     */
    public static final String User_Detail_Preferences= "userpreferences";

    /**
     * Set only when the server's version differs from the app's own.
     */
    CustomDialogUpdate cdu;

    String securityKey;

    String address_id;

    LinearLayout video_layout;
    VideoView videoHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        // On KitKat and later the window may extend beyond the screen edges, so the clip can cover
        // the area under the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        // Both values are read once here. A null securityKey or addressId later picks the next
        // screen.
        SharedPreferences preferences = getApplicationContext().getSharedPreferences(User_Detail_Preferences,MODE_PRIVATE);
        securityKey = preferences.getString("securityKey",null);
        address_id= preferences.getString("addressId",null);

        //video settings
        video_layout=findViewById(R.id.videoView_layout);
        videoHolder = findViewById(R.id.videoView);

    }

    @Override
    protected void onStart() {
        super.onStart();


        Log.e("qrqrqr","start");

        // Builds an android.resource URI for the raw clip. It is rebuilt and restarted on every
        // onStart, so coming back from another screen replays it.
        Uri video = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.splash);
        videoHolder.setVideoURI(video);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8.0 and later the view asks for no audio focus, so audio already playing
            // elsewhere is not interrupted.
            videoHolder.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        }
        // Routing waits for the clip to finish; the version request is sent only from here or from
        // onActivityResult.
        videoHolder.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                SendRequest();
            }
        });
        // Draws the video surface above the rest of the window.
        videoHolder.setZOrderOnTop(true);
        videoHolder.start();






    }

    public void SendRequest(){


        // A new helper is made for each request; check_version hands its reply to the callback
        // below.
        Server_Helper serverHelper = new Server_Helper(this);

        serverHelper.check_version(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);


                    // getString throws when a key is absent, which lands in the catch below and
                    // shows the error screen.
                    String lastVersion=jsonObject.getString("lastVersion");
                    String link=jsonObject.getString("link");


                    // Exact string match with the app's version resource: a server value of "1.2"
                    // against a local "1.2.0" counts as different and shows the update dialog.
                    if (lastVersion.equals(getString(R.string.version))) {

                        // Order matters: with no key the user goes to login even if an address is
                        // stored, and a key without an address goes to the map.
                        if (securityKey==null) {

                            Intent i=new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(i);
                            // finish removes the splash, so Back from the next screen does not
                            // return to it.
                            finish();


                        } else if (address_id==null) {

                            Intent i=new Intent(getApplicationContext(), MapActivity.class);
                            i.putExtra("source","SplashActivity");
                            startActivity(i);
                            finish();


                        }

                        else {
                            Intent i=new Intent(getApplicationContext(), MainActivity.class);
                            i.putExtra("source","SplashActivity");
                            startActivity(i);
                            finish();

                        }

                    }
                    else {

                        // The link from the reply goes to the dialog; no screen is opened, and the
                        // splash stays behind it.
                        cdu = new CustomDialogUpdate(SplashActivity.this, link);
                        // A transparent window background lets the dialog's own layout show
                        // instead of the default window fill.
                        cdu.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        cdu.show();

                    }




                }
                catch (Exception e) {
                    // An unreadable answer is handled as an unreachable server.
                    onError();
                }
            }

            @Override
            public void onError() {
                Log.e("wwww","3");
                Intent intent = new Intent(SplashActivity.this,ErrorConectActivity.class);

                // Request code 1 ties the result back to the check in onActivityResult.
                startActivityForResult(intent, 1);
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1){
            // Only RESULT_CANCELED retries the version check. Any other result leaves the splash
            // as it is.
            if (resultCode==RESULT_CANCELED){
                // onStart has replayed the clip; this request replaces the one at its end.
                videoHolder.setOnCompletionListener(null);
                SendRequest();
            }
        }
    }
}
