/*
 * Shows the outcome of a payment in a window sized to its content, based on the "result" string
 * extra. On "success" it shows the success section and, when an "orderId" extra exists, requests
 * that order's subscription through RestClient with a bearer token from the application. The
 * response then fills in package names, optional notices, the reference number and the amount. Any
 * other result shows the failure section with an optional "reason" extra, and the cancel view
 * closes the activity.
 */
package com.renvofen.m4marry.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renvofen.m4marry.Gson.Subscription;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.retrofit.RestClient;
import com.renvofen.m4marry.util.TextUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Display payment success or failure message
 */
public class PaymentResultActivity extends BaseActivity implements View.OnClickListener {
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to the views this activity
        // inflates; it must happen here, before the layout is inflated.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_result);
        // Keeps the window full width but only as tall as its content, so the result appears as a
        // panel rather than a full screen.
        this.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Bundle extras = getIntent().getExtras();
        String result;
        // The assignment inside the condition reads "result" once; if the extras or that value are
        // missing, neither section is shown and only the cancel listener is attached.
        if((extras != null) && extras.containsKey("result")&&(result = extras.getString("result"))!=null){
            TextView resultTextView = (TextView) findViewById(R.id.payment_result);
            // The comparison ignores case, so "SUCCESS" also counts; any other non-null value,
            // including an empty string, takes the failure branch.
            if(result.equalsIgnoreCase("success")){
                TextUtil.setText(this, resultTextView, R.string.congratulations_payment_successful);
                resultTextView.setTextColor(getResources().getColor(R.color.green_color_medium));
                final RelativeLayout successLayout = (RelativeLayout) findViewById(R.id.success_section);
                successLayout.setVisibility(View.VISIBLE);
                if ((extras != null)
                        && extras.containsKey("orderId")
                        && extras.getString("orderId") != null
                        ) {
                    // The progress section stays visible until showSubscribedPackages hides it
                    // after a successful response.
                    callSubscriptionPackages(extras.getString("orderId"));
                }
            } else{
                TextUtil.setText(this, resultTextView, R.string.payment_failed);
                resultTextView.setTextColor(Color.RED);
                LinearLayout failureLayout = (LinearLayout) findViewById(R.id.failure_section);
                failureLayout.setVisibility(View.VISIBLE);
                TextView failure_text = (TextView)findViewById(R.id.failure_text);
                // The result variable is reused to hold the reason; without a reason, failure_text
                // keeps whatever text the layout gives it.
                if((extras != null) && extras.containsKey("reason")&&(result = extras.getString("reason"))!=null){
                    TextUtil.setText(this, failure_text, R.string.payment_failed_Reason, result);
                }
            }
        }
        findViewById(R.id.cancel).setOnClickListener(this);
    }

    private void callSubscriptionPackages(String orderId){
        M4MApplication app = (M4MApplication)getApplication();
        // The header value is "Bearer " followed by the application's access token.
        String token = "Bearer "+app.getAccessToken();
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        Call<Subscription> call = RestClient.get(app).getSubscription(params, token);
        // Retrofit runs the request off the main thread and delivers these callbacks on the
        // Android main thread, so they can touch views directly.
        call.enqueue(new Callback<Subscription>() {
            @Override
            public void onResponse(Call<Subscription> call, Response<Subscription> response) {
                // A non-2xx response and a network failure (onFailure) both end in the same toast,
                // and the progress section then stays visible.
                if(response.isSuccessful()){
                    showSubscribedPackages(response.body());
                }  else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.unable_to_process_the_req), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Subscription> call, Throwable t) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.unable_to_process_the_req), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showSubscribedPackages(Subscription subscription){
        LinearLayout progress = (LinearLayout) findViewById(R.id.progress_section);
        progress.setVisibility(View.GONE);
        TextView txtSubscribed = (TextView) findViewById(R.id.packages_text);
        TextView txtRefNo = (TextView) findViewById(R.id.reference_number);
        TextView txtAmount = (TextView) findViewById(R.id.payment_amount);
        boolean isFreeSMS = false;
        String packageNames = "";
        // Each package name is quoted and followed by a comma and space; packages Gold and Silver
        // produce 'Gold', 'Silver', . One package whose getEmailBlast is "yes" in any case is
        // enough to show blast_text.
        for(Subscription.Package pkg : subscription.getPackages()){
            if(pkg.getEmailBlast().equalsIgnoreCase("yes")){
                isFreeSMS = true;
            }
            packageNames = packageNames +"'" + pkg.getName() + "', ";
        }

        TextUtil.setText(this, txtSubscribed, R.string.you_hv_subscribed_to, String.valueOf(packageNames));
        if(isFreeSMS) {
            TextView freeSMS = (TextView) findViewById(R.id.blast_text);
            // Html.fromHtml renders the markup held in the string resource instead of showing it
            // as literal tags.
            freeSMS.setText(Html.fromHtml(getResources().getString(R.string.blast_text)));
            freeSMS.setVisibility(View.VISIBLE);
        }
        Subscription.Details details = subscription.getDetails();
        // The print ad notice appears only when getPrintAd is non-null and equals "yes", ignoring
        // case.
        if(details.getPrintAd() != null && details.getPrintAd().equalsIgnoreCase("yes")){
            TextView printAd = (TextView) findViewById(R.id.print_ad_text);
            printAd.setVisibility(View.VISIBLE);
        }
        Subscription.PaymentDetails paymentDetails = subscription.getPaymentDetails();
        // The reference number and amount are shown exactly as the response returns them.
        txtRefNo.setText(paymentDetails.getTransactionId());
        txtAmount.setText(paymentDetails.getAmount());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel is the only view registered with this listener, so any other id falls
            // through.
            case R.id.cancel:
                finish();
                break;
        }
    }
}
