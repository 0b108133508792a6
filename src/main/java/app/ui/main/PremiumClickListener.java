/*
 * Opens the premium purchase screen from the main activity when the view is clicked, whatever view
 * it is.
 */
package app.ui.main;

import android.content.Intent;
import android.view.View;

import com.talredor.iquitos.mainapp.ui.MainActivity;
import com.talredor.iquitos.mainapp.ui.common.PurchasePremiumActivity;

public final class PremiumClickListener implements View.OnClickListener {
    public PremiumClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, PurchasePremiumActivity.class));
    }

    public final MainActivity activity;
}
