/*
 * Declares the app's HTTP calls, grouped by module, for Retrofit to implement. The URL arrives
 * with each call, so one interface serves both Graph and FMS hosts; the host, headers and
 * converters that apply come from the APIClient Retrofit instance that creates it. The declared
 * return type picks the converter: Call<String> yields the reply text, while model and list types
 * need an instance with Gson added. Where both are taken, the body comes before the URL.
 */
package com.retrofit;

import com.cyrafen.model.Courier;
import com.dalbenor.model.Building;
import com.dalbenor.model.ComplainItem;
import com.dalbenor.model.Floor;
import com.garlano.model.Shuttle;
import com.jaldedor.model.ManagerData;
import com.jaldedor.model.Question;
import com.norlero.model.TownshipComplain;
import com.soldafen.model.Atr;
import com.sollario.model.Holiday;
import com.syberex.model.UserToken;
import com.syberex.ui.idea.actionhistory.model.ActionHistory;
import com.syberex.ui.idea.ideamodel.IdeaData;
import com.syberex.ui.idea.model.drive.Drive;
import com.syberex.ui.idea.model.restmodel.Business;
import com.syberex.ui.idea.model.restmodel.Idea;
import com.syberex.ui.idea.model.restmodel.ImpactArea;
import com.syberex.ui.idea.model.restmodel.ImpactAreaElement;
import com.syberex.ui.idea.model.restmodel.Sector;
import com.syberex.ui.idea.model.sector.SectorData;
import com.syberex.ui.kaizen.model.Owner;
import com.syberex.ui.kaizen.model.kaizendatamodel.KaizenData;
import com.syberex.ui.kaizen.model.modelrest.Kaizen;
import com.teldatro.model.VehicleModel;
import com.teldatro.model.VehicleRequest;
import com.teldatro.model.VehicleType;
import com.wellenor.model.Category;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * Every call of the app. Each method takes the full URL of its endpoint (@Url); the methods that
 * send a JSON body (@Body) POST it, the others GET. The Call<String> methods are used through the
 * Scalars clients (or the Gson clients, which read String replies as raw text too).
 */
public interface APIInterface {

    // Microsoft identity platform / Graph

    /** OAuth client-credentials token request, sent as a form. */
    @FormUrlEncoded
    @POST
    Call<UserToken> token(@FieldMap Map<String, String> params, @Url String url);

    /**
     * Parses a Graph user reply into the syberex User model; the bearer header comes from the
     * Graph client, not from this declaration.
     */
    @GET
    Call<com.syberex.ui.model.User> getUserInfo(@Url String url);

    /** Graph user search; Graph answers "$search" queries only with this header. */
    @Headers("ConsistencyLevel: eventual")
    @GET
    Call<Owner> getUsersInfo(@Url String url);

    /**
     * The reply comes back as raw text for the caller to parse.
     */
    @GET
    Call<String> getUsersDetail(@Url String url);

    @GET
    Call<IdeaData> getStatusIdea(@Url String url);

    /**
     * These six calls share SectorData and differ only in the URL given, so each endpoint's reply
     * has to fit that one shape.
     */
    @GET
    Call<SectorData> getSector(@Url String url);

    @GET
    Call<SectorData> getDepartment(@Url String url);

    @GET
    Call<SectorData> getBusiness(@Url String url);

    @GET
    Call<SectorData> getArea(@Url String url);

    @GET
    Call<SectorData> getFinancialYear(@Url String url);

    @GET
    Call<SectorData> getBenefits(@Url String url);

    /**
     * These three parse into KaizenData, ActionHistory and Drive, so they need a Gson-enabled
     * client.
     */
    @GET
    Call<KaizenData> getKaizenList(@Url String url);

    @GET
    Call<ActionHistory> getApprovalWorkFlowList(@Url String url);

    @GET
    Call<Drive> getDirectory(@Url String url);

    /** Uploads a file's bytes to a drive item path ("...:/content"). */
    @PUT
    Call<String> uploadImage(@Body RequestBody body, @Url String url);

    /** Username/password login of the idea module; its path is relative to the client's base URL. */
    @POST("login")
    Call<String> login(@Body RequestBody body);

    /** The company sign-in (Base64 name and password), which the app's login checks first. */
    @POST
    Call<String> authenticate(@Body RequestBody body, @Url String url);

    // Idea / kaizen (Syberex) web API

    @POST
    Call<List<Idea>> getStatusIdeaRest(@Body RequestBody body, @Url String url);

    /**
     * Sectors and locations are fetched with a bare GET, while businesses, departments and
     * impact-area elements also take a JSON body.
     */
    @GET
    Call<List<Sector>> getSectorRest(@Url String url);

    @POST
    Call<List<Business>> getBusinessRest(@Body RequestBody body, @Url String url);

    /**
     * Department and Location are written out in full because other modules have classes with the
     * same simple names, which one import could not tell apart.
     */
    @POST
    Call<List<com.syberex.ui.idea.model.restmodel.Department>> getDepartmentRest(@Body RequestBody body, @Url String url);

    @GET
    Call<List<com.syberex.ui.idea.model.restmodel.Location>> getLocationRest(@Url String url);

    @GET
    Call<List<ImpactArea>> getImpactAreaRest(@Url String url);

    @POST
    Call<List<ImpactAreaElement>> getImpactAreaElementRest(@Body RequestBody body, @Url String url);

    @POST
    Call<List<Kaizen>> getKaizenListRest(@Body RequestBody body, @Url String url);

    /**
     * Form submits return the reply as plain text rather than a model.
     */
    @POST
    Call<String> submitIdeaForm(@Body RequestBody body, @Url String url);

    @POST
    Call<String> submitKaizenForm(@Body RequestBody body, @Url String url);

    @POST
    Call<String> updateTask(@Body RequestBody body, @Url String url);

    // Users and module access

    @GET
    Call<List<com.dalbenor.model.User>> getUser(@Url String url);

    /**
     * Each module has its own User class, so a module picks the method whose list type matches the
     * model it reads.
     */
    @GET
    Call<List<com.norlero.model.User>> getTownshipUser(@Url String url);

    @GET
    Call<List<com.teldatro.model.User>> getVehicleUser(@Url String url);

    /** True when the user in the body is an admin of the module. */
    @POST
    Call<Boolean> isFMSUserAdmin(@Body RequestBody body, @Url String url);

    // FMS and IT helpdesk

    @GET
    Call<List<com.dalbenor.model.Location>> getLocationAPI(@Url String url);

    /**
     * Building and floor lists take no body, so any selection has to be part of the URL.
     */
    @GET
    Call<List<Building>> getBuilding(@Url String url);

    @GET
    Call<List<Floor>> getFloor(@Url String url);

    @GET
    Call<List<Category>> getCategory(@Url String url);

    @POST
    Call<String> submitFMSComplain(@Body RequestBody body, @Url String url);

    /**
     * These three take a body and parse the same ComplainItem list; they differ only in the
     * endpoint and the body sent.
     */
    @POST
    Call<List<ComplainItem>> getStatusComplain(@Body RequestBody body, @Url String url);

    @POST
    Call<List<ComplainItem>> getFMSTask(@Body RequestBody body, @Url String url);

    @POST
    Call<List<ComplainItem>> getUserComplain(@Body RequestBody body, @Url String url);

    @POST
    Call<String> editComplain(@Body RequestBody body, @Url String url);

    /**
     * Only the URL and body tell these two feedback posts apart; each returns the reply text.
     */
    @POST
    Call<String> submitFeedback(@Body RequestBody body, @Url String url);

    @POST
    Call<String> submitAssigneFeedback(@Body RequestBody body, @Url String url);

    // Township

    @GET
    Call<List<com.norlero.model.Location>> getTownshipLocation(@Url String url);

    @GET
    Call<List<com.norlero.model.Department>> getTownshipDepartment(@Url String url);

    @POST
    Call<List<TownshipComplain>> getTownshipMyComplain(@Body RequestBody body, @Url String url);

    // Vehicle requisition

    @GET
    Call<List<VehicleModel>> getVehicleModel(@Url String url);

    @GET
    Call<List<VehicleType>> getVehicleType(@Url String url);

    @GET
    Call<List<com.teldatro.model.Location>> getStartLocation(@Url String url);

    @POST
    Call<String> submitVehicleRequest(@Body RequestBody body, @Url String url);

    /**
     * The vehicle request list is read with a POST, so its body and URL carry the query.
     */
    @POST
    Call<List<VehicleRequest>> getVehicleRequest(@Body RequestBody body, @Url String url);

    // Courier

    @POST
    Call<List<Courier>> getCourier(@Body RequestBody body, @Url String url);

    @POST
    Call<List<Courier>> getMyCourierTask(@Body RequestBody body, @Url String url);

    @POST
    Call<String> createCourier(@Body RequestBody body, @Url String url);

    /**
     * New couriers and status changes are both posted as JSON, with the reply read as text.
     */
    @POST
    Call<String> submitCourierStatus(@Body RequestBody body, @Url String url);

    // ATR

    @POST
    Call<List<Atr>> getAtr(@Body RequestBody body, @Url String url);

    /**
     * Reading ATRs needs a Gson client for the Atr list; posting one needs only the reply text.
     */
    @POST
    Call<String> postAtr(@Body RequestBody body, @Url String url);

    // Holidays and shuttles

    @POST
    Call<List<Holiday>> getHoliday(@Body RequestBody body, @Url String url);

    @POST
    Call<List<Shuttle>> getShuttle(@Body RequestBody body, @Url String url);

    // Ethics test

    @POST
    Call<String> certificateDownload(@Body RequestBody body, @Url String url);

    @POST
    Call<List<ManagerData>> getManagerData(@Body RequestBody body, @Url String url);

    /**
     * Both return a ManagerData list, so an attempt check is parsed with the same model as the
     * manager lookup.
     */
    @POST
    Call<List<ManagerData>> checkUserAttempt(@Body RequestBody body, @Url String url);

    @POST
    Call<String> updateTrainingStatus(@Body RequestBody body, @Url String url);

    /**
     * Sample questions are a bare GET, while getQuestion posts a body; both parse into the same
     * Question model.
     */
    @GET
    Call<List<Question>> getSampleQuestion(@Url String url);

    @POST
    Call<List<Question>> getQuestion(@Body RequestBody body, @Url String url);

    @POST
    Call<String> submitTestResult(@Body RequestBody body, @Url String url);

    @POST
    Call<String> submitEthicsFeedback(@Body RequestBody body, @Url String url);

    // Chat bots

    @POST
    Call<String> emailService(@Body RequestBody body, @Url String url);
}
