/*
 * Declares the app's REST endpoints as Retrofit interfaces nested in one holder, each with a
 * BASEPATH under a shared prefix. NetworkService turns each interface into a working client
 * through Retrofit.create, resolving the paths against its base URL. The event endpoint is a GET
 * whose JSON list Gson decodes into VOEvent objects. The other three are POSTs that send a value
 * object as the JSON body and expect no response body, hence Call<Void>.
 */
package de.jalvaza.venenapp.communication;

import de.jalvaza.venenapp.communication.vo.VOAppointmentBooking;
import de.jalvaza.venenapp.communication.vo.VOEvaluationSheet;
import de.jalvaza.venenapp.communication.vo.VOEvent;
import de.jalvaza.venenapp.communication.vo.VOVeinDVDOrder;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public class ApiInterface {

    /**
     * Starts with a slash, so Retrofit resolves every endpoint against the host root of the base
     * URL, dropping any path the base URL carries.
     */
    public static final String API_BASE_URL = "/rest-api";

    // ============= Events ====================================================

    public interface EventApi {

        String BASEPATH = API_BASE_URL + "/events";

        @GET(EventApi.BASEPATH)
        Call<List<VOEvent>> getEventList();

    }

    // ============= Order DVD =================================================

    public interface OrderDVDApi {

        String BASEPATH = API_BASE_URL + "/veindvd";

        /**
         * Resolves to /rest-api/veindvd/order, appending the action to the section's base path.
         */
        @POST(OrderDVDApi.BASEPATH + "/order")
        Call<Void> orderDVD(@Body VOVeinDVDOrder order);

    }

    // ============= Evaluation sheet ==========================================

    public interface SendEvaluationSheet {

        String BASEPATH = API_BASE_URL + "/evaluation";

        @POST(SendEvaluationSheet.BASEPATH + "/submit")
        Call<Void> submitEvaluationSheet(@Body VOEvaluationSheet evaluationSheet);

    }

    // ============= Appointment ===============================================

    public interface AppointmentApi {

        String BASEPATH = API_BASE_URL + "/appointment";

        @POST(AppointmentApi.BASEPATH + "/book")
        Call<Void> bookAppointment(@Body VOAppointmentBooking booking);

    }


}
