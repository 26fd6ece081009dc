package b.insurance.app.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import b.insurance.app.callback.DialogActionListener;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's helpers: the server's client, the network check, progress, toasts, focus and dialogs.
 */
public class AppUtil {

    /** The insurer's server: the stand-in in stubs/server runs on this machine at this port. */
    public static String BASE_URL = "http://127.0.0.1:8089/";

    private static Retrofit client;
    private static ProgressDialog progressDialog;

    /** The server's client, built once; fresh builds a new one. */
    public static Retrofit getClient(boolean fresh) {
        if (client == null || fresh) {
            client = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    // The answers touch views, so they come on the main thread.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return client;
    }

    /** Whether a network is connected. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** Shows the progress dialog. */
    public static void showProgress(Context context) {
        hideProgress();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /** Dismisses the progress dialog, if one shows. */
    public static void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /** Shows a message as a toast. */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** Moves the focus to the view and opens the keyboard for it. */
    public static void requestFocus(View view, Context context) {
        view.requestFocus();
        InputMethodManager keyboard = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** A dialog that has to be answered by its one action. */
    public static void showActionDialog(Context context, String title, String message, String action, DialogActionListener listener) {
        dialog(context, title, message, action, listener).setCancelable(false).show();
    }

    /** A dialog with an action that can also be closed. */
    public static void showClosableDialog(Context context, String title, String message, String action, DialogActionListener listener) {
        dialog(context, title, message, action, listener).setNegativeButton("Close", null).show();
    }

    private static AlertDialog.Builder dialog(Context context, String title, String message, String action, DialogActionListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(action, (dialog, which) -> listener.onAction());
    }
}
