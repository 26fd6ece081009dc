package b.insurance.app;

import b.insurance.app.util.AppUtil;

import com.pribedor.vivocust.Home;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Ends the progress of the send-OTP call; once the OTP is sent, goes on to verify the employee.
 */
public class SendOtpCallback implements Callback<ResponseBody> {

    public Home home;

    public SendOtpCallback(Home home) {
        this.home = home;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        AppUtil.hideProgress();
        if (response.isSuccessful()) {
            home.checkImei();
        } else {
            AppUtil.showToast(home, "Could not send the OTP: " + response.message());
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        AppUtil.hideProgress();
        AppUtil.showToast(home, "Could not send the OTP: " + t.getMessage());
    }
}
