/*
 * Wires up the app's object graph with Dagger and Hilt. A builder takes the application context
 * module and returns an app-wide component. That component hands out builders for retained,
 * activity, view model and fragment components, each nested inside the one before it. The app-wide
 * component keeps one memoized provider per binding, each built by integer id on first request, so
 * one HTTP stack, one Gson, the stores and one instance of each repository and paging source serve
 * everything built from that component. View model components build a fresh view model on every
 * request from those shared objects and list their providers in a map keyed by class name.
 * Activity components fill four fields of a BaseActivity and supply the view model factory, which
 * fragment components reuse through their activity.
 */
package app.base;

import app.pagingkeys.CompletedListViewModelKey;
import app.pagingkeys.ForthcomingListViewModelKey;
import app.pagingkeys.MerchantsNearByViewModelKey;
import app.pagingkeys.MerchantsViewModelKey;
import app.pagingkeys.NotificationsNewViewModelKey;
import app.pagingkeys.PromotionsViewModelKey;
import app.pagingkeys.TransactionViewModelKey;
import app.pagingkeys.VouchersListViewModelKey;
import app.viewmodelkeys.AppVersionViewModelKey;
import app.viewmodelkeys.BillsAndPaymentsViewModelKey;
import app.viewmodelkeys.ChangePasswordViewModelKey;
import app.viewmodelkeys.CreditPlusViewModelKey;
import app.viewmodelkeys.DashboardViewModelKey;
import app.viewmodelkeys.EkycViewModelKey;
import app.viewmodelkeys.GenerateQRCodesViewModelKey;
import app.viewmodelkeys.GetServerHealthViewModelKey;
import app.viewmodelkeys.GetStateFromPinViewModelKey;
import app.viewmodelkeys.HomeViewModelKey;
import app.viewmodelkeys.JoinUnJoinMerchantViewModelKey;
import app.viewmodelkeys.MakeNormalPaymentViewModelKey;
import app.viewmodelkeys.MyIOUMerchantsListViewModelKey;
import app.viewmodelkeys.NotificationsViewModelKey;
import app.viewmodelkeys.PayFullOutstandingViewModelKey;
import app.viewmodelkeys.PaymentMethodsPageViewModelKey;
import app.viewmodelkeys.SignInViewModelKey;
import app.viewmodelkeys.SignUpViewModelKey;
import app.viewmodelkeys.UserDashboardViewModelKey;
import app.viewmodelkeys.UserInformationViewModelKey;
import app.viewmodelkeys.VouchersViewModelKey;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zenraren.customer.app.ZenraRenApplication;
import com.zenraren.customer.app.baseClasses.BaseActivity;
import com.zenraren.customer.app.baseClasses.BaseActivityInjector;
import com.zenraren.customer.app.dataClasses.pagingViewModel.CompletedListViewModel;
import com.zenraren.customer.app.dataClasses.pagingViewModel.ForthcomingListViewModel;
import com.zenraren.customer.app.dataClasses.pagingViewModel.MerchantsNearByViewModel;
import com.zenraren.customer.app.dataClasses.pagingViewModel.MerchantsViewModel;
import com.zenraren.customer.app.dataClasses.pagingViewModel.NotificationsNewViewModel;
import com.zenraren.customer.app.dataClasses.pagingViewModel.PromotionsViewModel;
import com.zenraren.customer.app.dataClasses.pagingViewModel.TransactionViewModel;
import com.zenraren.customer.app.dataClasses.pagingViewModel.VouchersListViewModel;
import com.zenraren.customer.app.dataClasses.viewModel.AppVersionViewModel;
import com.zenraren.customer.app.dataClasses.viewModel.BillsAndPaymentsViewModel;
import com.zenraren.customer.app.dataClasses.viewModel.ChangePasswordViewModel;
import com.zenraren.customer.app.dataClasses.viewModel.CreditPlusViewModel;
import com.zenraren.customer.app.dataClasses.viewModel.DashboardViewModel;
import com.zenraren.customer.app.dataClasses.viewModel.EkycViewModel;
import com.zenraren.customer.app.dataClasses.viewModel.GenerateQRCodesViewModel;
import com.zenraren.customer.app.dataClasses.viewModel.GetServerHealthViewModel;
import com.zenraren.customer.app.dataClasses.viewModel.GetStateFromPinViewModel;
import com.zenraren.customer.app.dataClasses.viewModel.HomeViewModel;
import com.zenraren.customer.app.dataClasses.viewModel.JoinUnJoinMerchantViewModel;
import com.zenraren.customer.app.dataClasses.viewModel.MakeNormalPaymentViewModel;
import com.zenraren.customer.app.dataClasses.viewModel.MyIOUMerchantsListViewModel;
import com.zenraren.customer.app.dataClasses.viewModel.NotificationsViewModel;
import com.zenraren.customer.app.dataClasses.viewModel.PayFullOutstandingViewModel;
import com.zenraren.customer.app.dataClasses.viewModel.PaymentMethodsPageViewModel;
import com.zenraren.customer.app.dataClasses.viewModel.SignInViewModel;
import com.zenraren.customer.app.dataClasses.viewModel.SignUpViewModel;
import com.zenraren.customer.app.dataClasses.viewModel.UserDashboardViewModel;
import com.zenraren.customer.app.dataClasses.viewModel.UserInformationViewModel;
import com.zenraren.customer.app.dataClasses.viewModel.VouchersViewModel;

import connectivity.ApiService;
import connectivity.MyIouMerchantApiService;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import app.home.BillsAndPaymentsFragment;
import app.home.CompletedBillsFragment;
import app.home.HomeFragment;
import app.home.QrScannerFragment;
import app.home.JoinMerchantQrScannerFragment;
import app.home.UpcomingBillsFragment;

import app.network.service.AppVersionService;
import app.network.service.BankStatementService;
import app.network.service.DashboardService;
import app.network.service.HealthService;
import app.network.service.MerchantGroupService;
import app.network.service.MyIouMerchantRepository;
import app.network.service.NotificationRepository;
import app.network.service.PasswordService;
import app.network.service.PayAllOutstandingRepository;
import app.network.service.PaymentCardService;
import app.network.service.PaymentQrService;
import app.network.service.PostcodeService;
import app.network.service.QrPaymentRepository;
import app.network.service.RegistrationRepository;
import app.network.service.TransactionRepository;
import app.network.service.TransactionService;
import app.network.service.UserAuthRepository;
import app.network.service.UserProfileRepository;
import app.network.service.VoucherRepository;
import app.network.service.VoucherService;

import app.repository.AppVersionRepository;
import app.repository.BillsAndPaymentsRepository;
import app.repository.ChangePasswordRepository;
import app.repository.CreditPlusRepository;
import app.repository.DashboardRepository;
import app.repository.EkycRepository;
import app.repository.GenerateQrCodesRepository;
import app.repository.GetServerHealthRepository;
import app.repository.GetStateFromPinRepository;
import app.repository.HomeRepository;
import app.repository.JoinUnJoinMerchantRepository;
import app.repository.MakeNormalPaymentRepositoryImpl;
import app.repository.MyIOUMerchantsListRepository;
import app.repository.NotificationsRepository;
import app.repository.PayFullOutstandingRepository;
import app.repository.PaymentMethodsPageRepository;
import app.repository.SignInRepository;
import app.repository.SignUpRepository;
import app.repository.UserInformationRepository;
import app.repository.UserRepository;
import app.repository.VouchersRepository;

import app.util.ConnectionLiveData;

import app.signin.ProvideOkHttpClient;
import app.signin.ProvideClient;
import app.signin.ProvideContext;
import app.signin.ProvideHttpLoggingInterceptor;
import app.signin.ProvideDispatchers;
import app.signin.ProvideGson;
import app.signin.ProvideHealthClient;
import app.signin.ProvideConnectionLiveData;
import app.signin.ProvideGsonConverterFactory;
import app.signin.ProvideMerchantDirectoryClient;
import app.signin.ProvidePostcodeApiService;
import app.signin.ProvideInterceptor;
import app.signin.ProvideRetrofitClient;
import app.signin.ProvideHealthApiService;
import app.signin.ProvideMyIouMerchantApiService;
import app.signin.ProvideApiService;

import app.store.SessionStore;
import app.store.UserDetailsStore;

import okhttp3.OkHttpClient;
import okhttp3.Interceptor;

import app.coroutines.AppDispatchers;

import retrofit2.Retrofit;

import app.paging.CompletedListPagingSource;
import app.paging.ForthcomingListPagingSource;
import app.paging.MerchantsNearByPagingSource;
import app.paging.MerchantsPagingSource;
import app.paging.NotificationsNewPagingSource;
import app.paging.PromotionsListPagingSource;
import app.paging.TransactionListPagingSource;
import app.paging.VouchersListPagingSource;

import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Build a component with builder().applicationContextModule(...).build(). Components nest as app,
 * then activity-retained, then activity, then fragment, with the view model component under the
 * retained one. Each inner component keeps references to its outer ones and reads their cached
 * providers.
 */
public final class DaggerAppComponent {
  /**
   * Each call returns a fresh, empty builder and nothing is shared between builders, so two
   * separate builds give two independent graphs with separate caches, separate stores and separate
   * HTTP clients.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one module the app component needs. The field stays null until
   * applicationContextModule(...) is called, and build() checks for that.
   */
  public static final class Builder {
    private dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Stores the module and returns this builder so calls can be chained; calling it twice keeps
     * only the later module.
     */
    public Builder applicationContextModule(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Returns the new component through its BaseService supertype. Each call constructs a new
     * AppComponentImpl with empty caches, so objects from a second build are never the same
     * instances as those from the first.
     */
    public BaseService build() {
      // Throws IllegalStateException when applicationContextModule was never set. applicationContextModule(...) already rejects
      // null with NullPointerException, so a built component always holds a module.
      Preconditions.checkBuilderRequirement(applicationContextModule, dagger.hilt.android.internal.modules.ApplicationContextModule.class);
      return new AppComponentImpl(applicationContextModule);
    }
  }

  /**
   * This is the app-wide component. It holds the module and one cached provider per binding. Each
   * field's type parameter, not its name, tells what it supplies: for example,
   * appVersionRepositoryProvider yields AppVersionRepository (id 4) and connectionLiveDataProvider yields
   * ConnectionLiveData (id 1).
   */
  private static final class AppComponentImpl extends BaseService {
    /**
     * Kept because id 0, id 1 and every view model case read the application or its context from
     * the module at the moment they run, not at construction time.
     */
    private final dagger.hilt.android.internal.modules.ApplicationContextModule appModule;

    /**
     * Self reference that is passed to every SwitchingProvider so the provider can reach sibling
     * provider fields and the factory methods when get() runs. Field initializers run before the
     * constructor body, so it is already set when initialize hands it out.
     */
    private final AppComponentImpl appComponentImpl = this;

    private Provider<AppVersionRepository> appVersionRepositoryProvider;

    private Provider<BillsAndPaymentsRepository> billsAndPaymentsRepositoryProvider;

    /**
     * Id 14. Its repository receives a PasswordService from createPasswordApi.
     */
    private Provider<ChangePasswordRepository> passwordRepositoryProvider;

    /**
     * Id 15. Paging sources are cached like every other app-wide binding, so every
     * CompletedListViewModel built from this component gets the same CompletedListPagingSource
     * object.
     */
    private Provider<CompletedListPagingSource> completedPagingSourceProvider;

    private Provider<CreditPlusRepository> creditRepositoryProvider;

    private Provider<DashboardRepository> dashboardRepositoryProvider;

    private Provider<EkycRepository> ekycRepositoryProvider;

    private Provider<ForthcomingListPagingSource> forthcomingPagingSourceProvider;

    private Provider<GenerateQrCodesRepository> qrRepositoryProvider;

    private Provider<GetServerHealthRepository> serverHealthRepositoryProvider;

    private Provider<GetStateFromPinRepository> pinRepositoryProvider;

    private Provider<HomeRepository> homeRepositoryProvider;

    private Provider<JoinUnJoinMerchantRepository> joinMerchantRepositoryProvider;

    /**
     * Id 29. The field type is the Impl class itself, and the view model case 13 reads it
     * directly.
     */
    private Provider<MakeNormalPaymentRepositoryImpl> paymentRepositoryProvider;

    private Provider<MerchantsNearByPagingSource> nearbyMerchantsPagingSourceProvider;

    private Provider<MerchantsPagingSource> merchantsPagingSourceProvider;

    /**
     * Id 34. Its repository is the only one built on MyIouMerchantApiService, which comes from the
     * merchant directory client rather than the shared client.
     */
    private Provider<MyIOUMerchantsListRepository> myMerchantsRepositoryProvider;

    private Provider<NotificationsNewPagingSource> notificationsPagingSourceProvider;

    private Provider<NotificationsRepository> notificationsRepositoryProvider;

    private Provider<PayFullOutstandingRepository> payOutstandingRepositoryProvider;

    private Provider<PaymentMethodsPageRepository> paymentMethodsRepositoryProvider;

    private Provider<PromotionsListPagingSource> promotionsPagingSourceProvider;

    private Provider<SignInRepository> signInRepositoryProvider;

    private Provider<SignUpRepository> signUpRepositoryProvider;

    private Provider<TransactionListPagingSource> transactionPagingSourceProvider;

    /**
     * Id 43. It is built with a DashboardService, the same service type as id 17, but each
     * repository gets its own instance.
     */
    private Provider<UserRepository> userRepositoryProvider;

    private Provider<UserInformationRepository> userInfoRepositoryProvider;

    private Provider<VouchersListPagingSource> vouchersPagingSourceProvider;

    private Provider<VouchersRepository> vouchersRepositoryProvider;

    /**
     * Id 0. The Context comes from ProvideContext applied to the module's Application. This is the
     * Context that every repository constructor and every injected BaseActivity receive.
     */
    private Provider<Context> contextProvider;

    /**
     * Id 1. It is built from the module's context directly rather than from this contextProvider,
     * so building it never forces id 0.
     */
    private Provider<ConnectionLiveData> connectionLiveDataProvider;

    private Provider<UserDetailsStore> userDetailsStoreProvider;

    /**
     * Id 3. One SessionStore per component is injected into every BaseActivity, so all activities
     * hold the same instance.
     */
    private Provider<SessionStore> sessionStoreProvider;

    /**
     * Id 7. One converter factory is shared by all four Retrofit clients.
     */
    private Provider<retrofit2.converter.gson.GsonConverterFactory> gsonConverterFactoryProvider;

    /**
     * Id 6. Four Retrofit providers (this one and ids 26, 33 and 23) share a type, so the field a
     * service reads is the only thing that decides which client it sits on.
     */
    private Provider<Retrofit> clientProvider;

    /**
     * Id 5. It is read by almost every create...Api factory and by every paging source except the
     * merchants one.
     */
    private Provider<ApiService> apiServiceProvider;

    private Provider<com.google.gson.Gson> gsonProvider;

    /**
     * Id 9. One OkHttpClient is built from the logging interceptor (id 10) and the interceptor (id
     * 11), and it is shared by all four Retrofit clients.
     */
    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<okhttp3.logging.HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    private Provider<Interceptor> interceptorProvider;

    /**
     * Id 12. It is handed to every view model except SignIn and SignUp, and to the vouchers list
     * paging source.
     */
    private Provider<AppDispatchers> dispatcherProvider;

    /**
     * Id 33. It feeds only id 32, the MyIouMerchantApiService.
     */
    private Provider<Retrofit> merchantDirectoryClientProvider;

    private Provider<MyIouMerchantApiService> myIouMerchantApiServiceProvider;

    /**
     * Id 26. It feeds only id 25, the postcode ApiService.
     */
    private Provider<Retrofit> retrofitClientProvider;

    /**
     * Id 25. It has the same ApiService type as apiServiceProvider but is a separate instance on
     * its own Retrofit client, read only by createPinApi.
     */
    private Provider<ApiService> postcodeApiServiceProvider;

    /**
     * Id 23. It feeds only id 22.
     */
    private Provider<Retrofit> healthClientProvider;

    /**
     * Id 22. It is read only by createServerHealthApi.
     */
    private Provider<ApiService> healthApiServiceProvider;

    /**
     * Stores the module and then assigns every provider. No binding is built here, because
     * DoubleCheck and SwitchingProvider put off all work until the first get().
     */
    private AppComponentImpl(dagger.hilt.android.internal.modules.ApplicationContextModule appModuleParam) {
      this.appModule = appModuleParam;
      // Runs before the constructor returns, so no caller can hold this component while its
      // provider fields are still null.
      initialize(appModuleParam);

    }

    /**
     * The create...Api methods are not cached: each call wraps an ApiService in a new service
     * object. Each is called only from a repository case of the switch below, and those cases sit
     * behind DoubleCheck, so each repository ends up holding one service object. This one returns
     * a VoucherService for HomeRepository (id 27).
     */
    private VoucherService createHomeApi() {
      return new VoucherService(apiServiceProvider.get());
    }

    /**
     * Returns a MerchantGroupService over the shared ApiService. It is used only by
     * JoinUnJoinMerchantRepository (id 28).
     */
    private MerchantGroupService createJoinMerchantApi() {
      return new MerchantGroupService(apiServiceProvider.get());
    }

    /**
     * Returns a QrPaymentRepository over the shared ApiService for MakeNormalPaymentRepositoryImpl
     * (id 29).
     */
    private QrPaymentRepository createPaymentApi() {
      return new QrPaymentRepository(apiServiceProvider.get());
    }

    /**
     * Reads id 32 rather than id 5. Its first call therefore builds the merchant directory
     * Retrofit client (id 33) as well as the converter factory and OkHttpClient if those are not
     * cached yet.
     */
    private MyIouMerchantRepository createMyMerchantsApi() {
      return new MyIouMerchantRepository(myIouMerchantApiServiceProvider.get());
    }

    /**
     * Returns a NotificationRepository for NotificationsRepository (id 36).
     */
    private NotificationRepository createNotificationsApi() {
      return new NotificationRepository(apiServiceProvider.get());
    }

    /**
     * Returns a PayAllOutstandingRepository for PayFullOutstandingRepository (id 37).
     */
    private PayAllOutstandingRepository createPayOutstandingApi() {
      return new PayAllOutstandingRepository(apiServiceProvider.get());
    }

    /**
     * Returns a TransactionRepository for PaymentMethodsPageRepository (id 38).
     */
    private TransactionRepository createPaymentMethodsApi() {
      return new TransactionRepository(apiServiceProvider.get());
    }

    /**
     * Returns a UserAuthRepository for SignInRepository (id 40).
     */
    private UserAuthRepository createSignInApi() {
      return new UserAuthRepository(apiServiceProvider.get());
    }

    /**
     * Returns a RegistrationRepository for SignUpRepository (id 41).
     */
    private RegistrationRepository createSignUpApi() {
      return new RegistrationRepository(apiServiceProvider.get());
    }

    /**
     * Returns a UserProfileRepository for UserInformationRepository (id 44).
     */
    private UserProfileRepository createUserInfoApi() {
      return new UserProfileRepository(apiServiceProvider.get());
    }

    /**
     * Returns a VoucherRepository for VouchersRepository (id 46).
     */
    private VoucherRepository createVouchersApi() {
      return new VoucherRepository(apiServiceProvider.get());
    }

    /**
     * Returns an AppVersionService for AppVersionRepository (id 4).
     */
    private AppVersionService createAuthApi() {
      return new AppVersionService(apiServiceProvider.get());
    }

    /**
     * Returns a TransactionService for BillsAndPaymentsRepository (id 13).
     */
    private TransactionService createUserApi() {
      return new TransactionService(apiServiceProvider.get());
    }

    /**
     * Returns a PasswordService for ChangePasswordRepository (id 14).
     */
    private PasswordService createPasswordApi() {
      return new PasswordService(apiServiceProvider.get());
    }

    /**
     * Returns a BankStatementService for CreditPlusRepository (id 16).
     */
    private BankStatementService createCreditApi() {
      return new BankStatementService(apiServiceProvider.get());
    }

    /**
     * Called by both id 17 and id 43. DashboardRepository and UserRepository therefore each get
     * their own DashboardService object, though both wrap the same cached ApiService.
     */
    private DashboardService createDashboardApi() {
      return new DashboardService(apiServiceProvider.get());
    }

    /**
     * Returns a PaymentCardService for EkycRepository (id 18).
     */
    private PaymentCardService createEkycApi() {
      return new PaymentCardService(apiServiceProvider.get());
    }

    /**
     * Returns a PaymentQrService for GenerateQrCodesRepository (id 20).
     */
    private PaymentQrService createQrApi() {
      return new PaymentQrService(apiServiceProvider.get());
    }

    /**
     * Unlike the other factories, the health, postcode and merchant services read their own
     * ApiService providers (ids 22, 25 and 32) rather than apiServiceProvider.
     */
    private HealthService createServerHealthApi() {
      // Used only by id 21. The first call may build ids 22 and 23 as a side effect, plus 7, 8, 9,
      // 10 and 11 if no other client was built before.
      return new HealthService(healthApiServiceProvider.get());
    }

    private PostcodeService createPinApi() {
      // Used only by id 24. The first call may build ids 25 and 26, and the shared converter and
      // HTTP client if they are not cached yet.
      return new PostcodeService(postcodeApiServiceProvider.get());
    }

    // Every application-wide binding is created once and then cached.
    @SuppressWarnings("unchecked")
    private void initialize(final dagger.hilt.android.internal.modules.ApplicationContextModule appModuleParam) {
      // DoubleCheck calls the wrapped get() at most once, under a lock, and returns the stored
      // object after that. Assignment order in this method has no effect, because a
      // SwitchingProvider reads sibling fields only inside get(), and no get() can run before
      // initialize returns. A new binding needs a field, a line here with an unused id, and a
      // matching case in the switch.
      this.appVersionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 4));
      this.billsAndPaymentsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 13));
      this.passwordRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 14));
      this.completedPagingSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 15));
      this.creditRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 16));
      this.dashboardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 17));
      this.ekycRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 18));
      this.forthcomingPagingSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 19));
      this.qrRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 20));
      this.serverHealthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 21));
      this.pinRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 24));
      this.homeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 27));
      this.joinMerchantRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 28));
      this.paymentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 29));
      this.nearbyMerchantsPagingSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 30));
      this.merchantsPagingSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 31));
      this.myMerchantsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 34));
      this.notificationsPagingSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 35));
      this.notificationsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 36));
      this.payOutstandingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 37));
      this.paymentMethodsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 38));
      this.promotionsPagingSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 39));
      this.signInRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 40));
      this.signUpRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 41));
      this.transactionPagingSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 42));
      this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 43));
      this.userInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 44));
      this.vouchersPagingSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 45));
      this.vouchersRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 46));
      // Context, connectivity and the stores use ids 0 to 3. Though they are assigned after the
      // repositories that depend on them, the late binding described above makes that harmless.
      this.contextProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 0));
      this.connectionLiveDataProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 1));
      this.userDetailsStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 2));
      this.sessionStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 3));
      this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 8));
      this.gsonConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 7));
      this.httpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 10));
      this.interceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 11));
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 9));
      this.clientProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 6));
      // Id 5 is assigned after the providers it depends on (ids 6 to 11), but as with the rest of
      // this method the order is not what makes it work.
      this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 5));
      this.dispatcherProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 12));
      this.merchantDirectoryClientProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 33));
      this.myIouMerchantApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 32));
      // Ids 26 and 25 are the postcode chain and 23 and 22 the health chain. Each pair is a
      // Retrofit client and the ApiService made from it.
      this.retrofitClientProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 26));
      this.postcodeApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 25));
      this.healthClientProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 23));
      this.healthApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 22));
    }

    /**
     * Does nothing, so the application object receives no injected members from this component.
     */
    @Override
    public void injectApplication(ZenraRenApplication zenraRenApplication) {
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder bound to this component, and each build() on it creates a
      // separate retained component with its own lifecycle object.
      return new ActivityRetainedComponentBuilder(appComponentImpl);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Contributes no elements to this flag set, and a new empty set is returned on every call.
      return Collections.emptySet();
    }

    // Builds the binding that belongs to the given index.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The owning component. It is read on every get() to reach sibling providers, the module and
       * the create...Api factories.
       */
      private final AppComponentImpl appComponentImpl;

      /**
       * Selects the switch branch. Valid values run from 0 through 46, and initialize uses each
       * exactly once.
       */
      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      /**
       * The unchecked cast to T depends on each field's type parameter matching what its id's case
       * returns. An id swapped in initialize would surface later as a ClassCastException where the
       * value is used.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Case labels are not in numeric order (23 and 22 come last). A switch jumps on the value,
        // so where a case sits has no effect.
        switch (id) {
          case 0:
          // Wraps the module's Application through ProvideContext. The result is cached as the
          // Context shared by all repositories and activities.
          return (T) ProvideContext.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.appModule));

          case 1:
          // Built from the module's context rather than from contextProvider, so it does not
          // depend on id 0.
          return (T) ProvideConnectionLiveData.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule));

          case 2:
          // A plain new instance with no dependencies. DoubleCheck keeps it, so every BaseActivity
          // shares one UserDetailsStore.
          return (T) new UserDetailsStore();

          case 3:
          return (T) new SessionStore();

          case 4:
          // Shows the repository pattern: the cached Context plus a new service object from a
          // factory. On a cold start, getting id 4 first builds id 0, then createAuthApi pulls id
          // 5, which builds 8, 7, 10, 11, 9, 6 and 5 before AppVersionService and the repository
          // itself.
          return (T) new AppVersionRepository(appComponentImpl.contextProvider.get(), appComponentImpl.createAuthApi());

          case 5:
          // This is the chain behind the shared ApiService: 5 needs 6, 6 needs 7 and 9, 7 needs 8,
          // and 9 needs 10 and 11. The first get() on apiServiceProvider therefore builds and
          // caches seven objects in the order 8, 7, 10, 11, 9, 6, 5. Every later call returns the
          // cached 5.
          return (T) ProvideApiService.provide(appComponentImpl.clientProvider.get());

          case 6:
          // Four clients (ids 6, 26, 33 and 23) are built from the same cached GsonConverterFactory and
          // the same cached OkHttpClient. Each is cached separately, so each ApiService derived from them
          // sits on its own client object.
          return (T) ProvideClient.provide(appComponentImpl.gsonConverterFactoryProvider.get(), appComponentImpl.okHttpClientProvider.get());

          case 7:
          // Reads the cached Gson (id 8), so this converter factory and any later reader share one
          // Gson instance.
          return (T) ProvideGsonConverterFactory.provide(appComponentImpl.gsonProvider.get());

          case 8:
          // Takes no inputs, so it is always the first object built when the ApiService chain
          // starts.
          return (T) ProvideGson.provide();

          case 9:
          // Both interceptors are cached, and so is this client. Every Retrofit client therefore
          // shares one OkHttpClient and its two interceptor objects.
          return (T) ProvideOkHttpClient.provide(appComponentImpl.httpLoggingInterceptorProvider.get(), appComponentImpl.interceptorProvider.get());

          case 10:
          // No inputs, and cached as id 10.
          return (T) ProvideHttpLoggingInterceptor.provide();

          case 11:
          // No inputs, and cached as id 11.
          return (T) ProvideInterceptor.provide();

          case 12:
          // No inputs. The single AppDispatchers instance goes to every view model that takes one
          // and to the vouchers list paging source.
          return (T) ProvideDispatchers.provide();

          case 13:
          // Same pattern as id 4, with a TransactionService from createUserApi.
          return (T) new BillsAndPaymentsRepository(appComponentImpl.contextProvider.get(), appComponentImpl.createUserApi());

          case 14:
          return (T) new ChangePasswordRepository(appComponentImpl.contextProvider.get(), appComponentImpl.createPasswordApi());

          case 15:
          // Paging sources take the ApiService directly, with no service wrapper and no Context,
          // so they never trigger id 0.
          return (T) new CompletedListPagingSource(appComponentImpl.apiServiceProvider.get());

          case 16:
          return (T) new CreditPlusRepository(appComponentImpl.contextProvider.get(), appComponentImpl.createCreditApi());

          case 17:
          return (T) new DashboardRepository(appComponentImpl.contextProvider.get(), appComponentImpl.createDashboardApi());

          case 18:
          return (T) new EkycRepository(appComponentImpl.contextProvider.get(), appComponentImpl.createEkycApi());

          case 19:
          // Same as id 15: the shared ApiService and nothing else.
          return (T) new ForthcomingListPagingSource(appComponentImpl.apiServiceProvider.get());

          case 20:
          return (T) new GenerateQrCodesRepository(appComponentImpl.contextProvider.get(), appComponentImpl.createQrApi());

          case 21:
          // The first get here pulls id 22, which pulls 23, which in turn needs 7 and 9. If id 5
          // was already built, only 22, 23, the HealthService and this repository are new objects.
          return (T) new GetServerHealthRepository(appComponentImpl.contextProvider.get(), appComponentImpl.createServerHealthApi());

          case 24:
          // The first get pulls 25 and then 26. The converter factory and OkHttpClient are reused
          // when already cached.
          return (T) new GetStateFromPinRepository(appComponentImpl.contextProvider.get(), appComponentImpl.createPinApi());

          case 25:
          // Builds the postcode ApiService on its own client (id 26), so it is a different object
          // from the one behind apiServiceProvider.
          return (T) ProvidePostcodeApiService.provide(appComponentImpl.retrofitClientProvider.get());

          case 26:
          // Same inputs as ids 6, 23 and 33 but a different provide method, so this Retrofit
          // client is a separate cached instance.
          return (T) ProvideRetrofitClient.provide(appComponentImpl.gsonConverterFactoryProvider.get(), appComponentImpl.okHttpClientProvider.get());

          case 27:
          return (T) new HomeRepository(appComponentImpl.contextProvider.get(), appComponentImpl.createHomeApi());

          case 28:
          return (T) new JoinUnJoinMerchantRepository(appComponentImpl.contextProvider.get(), appComponentImpl.createJoinMerchantApi());

          case 29:
          return (T) new MakeNormalPaymentRepositoryImpl(appComponentImpl.contextProvider.get(), appComponentImpl.createPaymentApi());

          case 30:
          // Unlike id 31, this paging source uses the shared ApiService (id 5), not the merchant
          // directory service.
          return (T) new MerchantsNearByPagingSource(appComponentImpl.apiServiceProvider.get());

          case 31:
          // Reads id 32, so its first get also builds 33, the merchant directory Retrofit client.
          return (T) new MerchantsPagingSource(appComponentImpl.myIouMerchantApiServiceProvider.get());

          case 32:
          // Wraps the merchant directory client (id 33). It is cached and shared by id 31 and by
          // createMyMerchantsApi.
          return (T) ProvideMyIouMerchantApiService.provide(appComponentImpl.merchantDirectoryClientProvider.get());

          case 33:
          // Same converter factory and OkHttpClient as the other clients, and cached separately as
          // id 33.
          return (T) ProvideMerchantDirectoryClient.provide(appComponentImpl.gsonConverterFactoryProvider.get(), appComponentImpl.okHttpClientProvider.get());

          case 34:
          return (T) new MyIOUMerchantsListRepository(appComponentImpl.contextProvider.get(), appComponentImpl.createMyMerchantsApi());

          case 35:
          return (T) new NotificationsNewPagingSource(appComponentImpl.apiServiceProvider.get());

          case 36:
          return (T) new NotificationsRepository(appComponentImpl.contextProvider.get(), appComponentImpl.createNotificationsApi());

          case 37:
          return (T) new PayFullOutstandingRepository(appComponentImpl.contextProvider.get(), appComponentImpl.createPayOutstandingApi());

          case 38:
          return (T) new PaymentMethodsPageRepository(appComponentImpl.contextProvider.get(), appComponentImpl.createPaymentMethodsApi());

          case 39:
          return (T) new PromotionsListPagingSource(appComponentImpl.apiServiceProvider.get());

          case 40:
          return (T) new SignInRepository(appComponentImpl.contextProvider.get(), appComponentImpl.createSignInApi());

          case 41:
          return (T) new SignUpRepository(appComponentImpl.contextProvider.get(), appComponentImpl.createSignUpApi());

          case 42:
          return (T) new TransactionListPagingSource(appComponentImpl.apiServiceProvider.get());

          case 43:
          // Uses the same factory as id 17 (createDashboardApi), so it receives its own
          // DashboardService over the shared ApiService.
          return (T) new UserRepository(appComponentImpl.contextProvider.get(), appComponentImpl.createDashboardApi());

          case 44:
          return (T) new UserInformationRepository(appComponentImpl.contextProvider.get(), appComponentImpl.createUserInfoApi());

          case 45:
          // The only paging source that also takes the dispatcher (id 12). Its first get may
          // therefore build AppDispatchers too.
          return (T) new VouchersListPagingSource(appComponentImpl.apiServiceProvider.get(), appComponentImpl.dispatcherProvider.get());

          case 46:
          return (T) new VouchersRepository(appComponentImpl.contextProvider.get(), appComponentImpl.createVouchersApi());

          case 23:
          // The health client. It is built from the shared converter factory and OkHttpClient,
          // like ids 6, 26 and 33.
          return (T) ProvideHealthClient.provide(appComponentImpl.gsonConverterFactoryProvider.get(), appComponentImpl.okHttpClientProvider.get());

          case 22:
          // Wraps id 23. It is read only through createServerHealthApi.
          return (T) ProvideHealthApiService.provide(appComponentImpl.healthClientProvider.get());

          default:
          // Reached only for an id without a case. Every id passed in initialize has one, so this
          // fires only if initialize and the switch fall out of step.
          throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Carries only the app component and has no inputs to set, so its build() has nothing to check.
   */
  private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private ActivityRetainedComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BaseFragment build() {
      // Returns the new retained component through its BaseFragment supertype. Each build gives a
      // new instance with its own lifecycle cache.
      return new ActivityRetainedComponentImpl(appComponentImpl);
    }
  }

  /**
   * Sits between the app component and activity components. Its only binding of its own is the
   * retained lifecycle, cached per instance.
   */
  private static final class ActivityRetainedComponentImpl extends BaseFragment {
    private final AppComponentImpl appComponentImpl;

    /**
     * Self reference passed to its SwitchingProvider and to every ActivityComponentBuilder it
     * creates.
     */
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    /**
     * Cached, so repeated calls on one retained component return the same lifecycle object, while
     * separate retained components get separate ones.
     */
    private Provider<ActivityRetainedLifecycle> activityRetainedComponentProvider;

    private ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      // Assigns the provider before the constructor returns, so getActivityRetainedLifecycle never
      // sees a null field.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Id 0 is the only id this inner SwitchingProvider handles.
      this.activityRetainedComponentProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle object, and later calls return that same object.
      return activityRetainedComponentProvider.get();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Each call gives a new builder. All activity components from one retained component share
      // its lifecycle and the app component's caches.
      return new ActivityComponentBuilder(appComponentImpl, activityRetainedComponentImpl);
    }

    /**
     * Same id-switch scheme as the app-wide one, with the retained component also passed in. It
     * handles only id 0.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          // Uses no component state. The DoubleCheck in initialize is what makes the result one
          // per retained component.
          return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default:
          // Any id other than 0 fails here.
          throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Needs an Activity, and build() throws IllegalStateException if activity(...) was not called
   * first.
   */
  private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Null until activity(...) stores a value.
     */
    private Activity activity;

    private ActivityComponentBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activityParam) {
      // Rejects null at once with NullPointerException, so the check in build() catches only a
      // setter call that was skipped.
      this.activity = Preconditions.checkNotNull(activityParam);
      return this;
    }

    @Override
    public BaseActivity2 build() {
      // Throws IllegalStateException naming Activity when the field is still null.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Returns a new activity component, typed as BaseActivity2, that holds both outer
      // components.
      return new ActivityComponentImpl(appComponentImpl, activityRetainedComponentImpl, activity);
    }
  }

  /**
   * Holds references to its outer components and caches no bindings of its own. Everything it
   * injects comes from the app component.
   */
  private static final class ActivityComponentImpl extends BaseActivity2 {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Only the two outer components are stored, and the constructor does no other work.
     */
    private ActivityComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;


    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call gives a new fragment builder that carries all three outer components.
      return new FragmentComponentBuilder(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory-factory on every call from a freshly built set of view model class
      // names and a new ViewModelComponentBuilder. That builder is bound to the retained
      // component, so view model components hang off the retained component and not off this
      // activity component.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getInjectedClassNames(), new ViewModelComponentBuilder(appComponentImpl, activityRetainedComponentImpl));
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      // Routes the public inject call to the helper that sets the fields. The helper's return
      // value is not needed here.
      injectActivity(baseActivity);
    }

    private BaseActivity injectActivity(BaseActivity instance) {
      // All four values come from app-wide cached providers, so every injected activity receives
      // the same Context, ConnectionLiveData, UserDetailsStore and SessionStore objects. The first
      // injection may be what builds them.
      BaseActivityInjector.injectContext(instance, appComponentImpl.contextProvider.get());
      BaseActivityInjector.injectConnectionLiveData(instance, appComponentImpl.connectionLiveDataProvider.get());
      BaseActivityInjector.injectUserDetailsStore(instance, appComponentImpl.userDetailsStoreProvider.get());
      BaseActivityInjector.injectSessionStore(instance, appComponentImpl.sessionStoreProvider.get());
      return instance;
    }

    /**
     * Returns a new set on every call, with one entry per view model key class: 29 in all, the
     * same count as the providers in ViewModelComponentImpl. The 29 passed to newSetBuilder is the
     * expected entry count. Adding a view model takes a line here as well as a provider, a switch
     * case and a map entry there.
     */
    public Set<String> getInjectedClassNames() {
      return SetBuilder.<String>newSetBuilder(29).add(AppVersionViewModelKey.injectedClassName())
          .add(BillsAndPaymentsViewModelKey.injectedClassName())
          .add(ChangePasswordViewModelKey.injectedClassName())
          .add(CompletedListViewModelKey.injectedClassName())
          .add(CreditPlusViewModelKey.injectedClassName())
          .add(DashboardViewModelKey.injectedClassName())
          .add(EkycViewModelKey.injectedClassName())
          .add(ForthcomingListViewModelKey.injectedClassName())
          .add(GenerateQRCodesViewModelKey.injectedClassName())
          .add(GetServerHealthViewModelKey.injectedClassName())
          .add(GetStateFromPinViewModelKey.injectedClassName())
          .add(HomeViewModelKey.injectedClassName())
          .add(JoinUnJoinMerchantViewModelKey.injectedClassName())
          .add(MakeNormalPaymentViewModelKey.injectedClassName())
          .add(MerchantsNearByViewModelKey.injectedClassName())
          .add(MerchantsViewModelKey.injectedClassName())
          .add(MyIOUMerchantsListViewModelKey.injectedClassName())
          .add(NotificationsNewViewModelKey.injectedClassName())
          .add(NotificationsViewModelKey.injectedClassName())
          .add(PayFullOutstandingViewModelKey.injectedClassName())
          .add(PaymentMethodsPageViewModelKey.injectedClassName())
          .add(PromotionsViewModelKey.injectedClassName())
          .add(SignInViewModelKey.injectedClassName())
          .add(SignUpViewModelKey.injectedClassName())
          .add(TransactionViewModelKey.injectedClassName())
          .add(UserDashboardViewModelKey.injectedClassName())
          .add(UserInformationViewModelKey.injectedClassName())
          .add(VouchersListViewModelKey.injectedClassName())
          .add(VouchersViewModelKey.injectedClassName())
          .build();
    }
  }

  /**
   * Needs both a SavedStateHandle and a ViewModelLifecycle before build(). Each setter rejects
   * null with NullPointerException.
   */
  private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Null until savedStateHandle(...) is called.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Null until viewModelLifecycle(...) is called.
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelComponentBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public BaseDialog build() {
      // The checks run in this order, so when both values are missing the IllegalStateException
      // names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Returns a new view model component, typed as BaseDialog, that holds the app and retained
      // components.
      return new ViewModelComponentImpl(appComponentImpl, activityRetainedComponentImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Holds 29 providers with ids 0 through 28, none of them cached. Their dependencies all come
   * from the app component's caches.
   */
  private static final class ViewModelComponentImpl extends BaseDialog {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Self reference passed to each view model SwitchingProvider.
     */
    private final ViewModelComponentImpl viewModelComponentImpl = this;

    private Provider<AppVersionViewModel> appVersionViewModelProvider;

    private Provider<BillsAndPaymentsViewModel> billsAndPaymentsViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<CompletedListViewModel> completedListViewModelProvider;

    private Provider<CreditPlusViewModel> creditPlusViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<EkycViewModel> ekycViewModelProvider;

    private Provider<ForthcomingListViewModel> forthcomingListViewModelProvider;

    private Provider<GenerateQRCodesViewModel> generateQRCodesViewModelProvider;

    private Provider<GetServerHealthViewModel> getServerHealthViewModelProvider;

    private Provider<GetStateFromPinViewModel> getStateFromPinViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<JoinUnJoinMerchantViewModel> joinUnJoinMerchantViewModelProvider;

    private Provider<MakeNormalPaymentViewModel> makeNormalPaymentViewModelProvider;

    private Provider<MerchantsNearByViewModel> merchantsNearByViewModelProvider;

    private Provider<MerchantsViewModel> merchantsViewModelProvider;

    private Provider<MyIOUMerchantsListViewModel> myIOUMerchantsListViewModelProvider;

    private Provider<NotificationsNewViewModel> notificationsNewViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<PayFullOutstandingViewModel> payFullOutstandingViewModelProvider;

    private Provider<PaymentMethodsPageViewModel> paymentMethodsPageViewModelProvider;

    private Provider<PromotionsViewModel> promotionsViewModelProvider;

    private Provider<SignInViewModel> signInViewModelProvider;

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<TransactionViewModel> transactionViewModelProvider;

    private Provider<UserDashboardViewModel> userDashboardViewModelProvider;

    private Provider<UserInformationViewModel> userInformationViewModelProvider;

    private Provider<VouchersListViewModel> vouchersListViewModelProvider;

    private Provider<VouchersViewModel> vouchersViewModelProvider;

    /**
     * Stores the outer components and then assigns every provider through initialize.
     */
    private ViewModelComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;

      // Runs before the constructor returns, so getHiltViewModelMap never reads a null provider.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    // View models are not cached: each request builds a new instance.
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 to 28 follow the same order as the entries in getHiltViewModelMap and the cases in
      // the switch below.
      this.appVersionViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
      this.billsAndPaymentsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
      this.completedListViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
      this.creditPlusViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
      this.dashboardViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 5);
      this.ekycViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 6);
      this.forthcomingListViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 7);
      this.generateQRCodesViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 8);
      this.getServerHealthViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 9);
      this.getStateFromPinViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 10);
      this.homeViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 11);
      this.joinUnJoinMerchantViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 12);
      this.makeNormalPaymentViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 13);
      this.merchantsNearByViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 14);
      this.merchantsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 15);
      this.myIOUMerchantsListViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 16);
      this.notificationsNewViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 17);
      this.notificationsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 18);
      this.payFullOutstandingViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 19);
      this.paymentMethodsPageViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 20);
      this.promotionsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 21);
      this.signInViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 22);
      this.signUpViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 23);
      this.transactionViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 24);
      this.userDashboardViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 25);
      this.userInformationViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 26);
      this.vouchersListViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 27);
      this.vouchersViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 28);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new 29-entry map on every call. Each view model's full class name is the key, and
      // the raw Provider casts let typed providers sit in a Provider<ViewModel> map. Each key
      // string has to equal the name of the class its provider builds. Because no provider is
      // cached, two get() calls on one entry yield two separate view models.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(29).put("com.zenraren.customer.app.dataClasses.viewModel.AppVersionViewModel", ((Provider) appVersionViewModelProvider)).put("com.zenraren.customer.app.dataClasses.viewModel.BillsAndPaymentsViewModel", ((Provider) billsAndPaymentsViewModelProvider)).put("com.zenraren.customer.app.dataClasses.viewModel.ChangePasswordViewModel", ((Provider) changePasswordViewModelProvider)).put("com.zenraren.customer.app.dataClasses.pagingViewModel.CompletedListViewModel", ((Provider) completedListViewModelProvider)).put("com.zenraren.customer.app.dataClasses.viewModel.CreditPlusViewModel", ((Provider) creditPlusViewModelProvider)).put("com.zenraren.customer.app.dataClasses.viewModel.DashboardViewModel", ((Provider) dashboardViewModelProvider)).put("com.zenraren.customer.app.dataClasses.viewModel.EkycViewModel", ((Provider) ekycViewModelProvider)).put("com.zenraren.customer.app.dataClasses.pagingViewModel.ForthcomingListViewModel", ((Provider) forthcomingListViewModelProvider)).put("com.zenraren.customer.app.dataClasses.viewModel.GenerateQRCodesViewModel", ((Provider) generateQRCodesViewModelProvider)).put("com.zenraren.customer.app.dataClasses.viewModel.GetServerHealthViewModel", ((Provider) getServerHealthViewModelProvider)).put("com.zenraren.customer.app.dataClasses.viewModel.GetStateFromPinViewModel", ((Provider) getStateFromPinViewModelProvider)).put("com.zenraren.customer.app.dataClasses.viewModel.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.zenraren.customer.app.dataClasses.viewModel.JoinUnJoinMerchantViewModel", ((Provider) joinUnJoinMerchantViewModelProvider)).put("com.zenraren.customer.app.dataClasses.viewModel.MakeNormalPaymentViewModel", ((Provider) makeNormalPaymentViewModelProvider)).put("com.zenraren.customer.app.dataClasses.pagingViewModel.MerchantsNearByViewModel", ((Provider) merchantsNearByViewModelProvider)).put("com.zenraren.customer.app.dataClasses.pagingViewModel.MerchantsViewModel", ((Provider) merchantsViewModelProvider)).put("com.zenraren.customer.app.dataClasses.viewModel.MyIOUMerchantsListViewModel", ((Provider) myIOUMerchantsListViewModelProvider)).put("com.zenraren.customer.app.dataClasses.pagingViewModel.NotificationsNewViewModel", ((Provider) notificationsNewViewModelProvider)).put("com.zenraren.customer.app.dataClasses.viewModel.NotificationsViewModel", ((Provider) notificationsViewModelProvider)).put("com.zenraren.customer.app.dataClasses.viewModel.PayFullOutstandingViewModel", ((Provider) payFullOutstandingViewModelProvider)).put("com.zenraren.customer.app.dataClasses.viewModel.PaymentMethodsPageViewModel", ((Provider) paymentMethodsPageViewModelProvider)).put("com.zenraren.customer.app.dataClasses.pagingViewModel.PromotionsViewModel", ((Provider) promotionsViewModelProvider)).put("com.zenraren.customer.app.dataClasses.viewModel.SignInViewModel", ((Provider) signInViewModelProvider)).put("com.zenraren.customer.app.dataClasses.viewModel.SignUpViewModel", ((Provider) signUpViewModelProvider)).put("com.zenraren.customer.app.dataClasses.pagingViewModel.TransactionViewModel", ((Provider) transactionViewModelProvider)).put("com.zenraren.customer.app.dataClasses.viewModel.UserDashboardViewModel", ((Provider) userDashboardViewModelProvider)).put("com.zenraren.customer.app.dataClasses.viewModel.UserInformationViewModel", ((Provider) userInformationViewModelProvider)).put("com.zenraren.customer.app.dataClasses.pagingViewModel.VouchersListViewModel", ((Provider) vouchersListViewModelProvider)).put("com.zenraren.customer.app.dataClasses.viewModel.VouchersViewModel", ((Provider) vouchersViewModelProvider)).build();
    }

    /**
     * Unlike the app-wide SwitchingProvider, it is used without DoubleCheck, so every get() runs a
     * view model constructor again.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ViewModelComponentImpl viewModelComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case builds a new object. The heavy dependencies come from app-wide caches.
        switch (id) {
          case 0:
          // Shows the view model pattern: the cached repository, the module's context read again
          // on each call, and the shared dispatcher (id 12). Two get() calls on id 0 give two
          // AppVersionViewModel objects that share one AppVersionRepository and one
          // AppDispatchers.
          return (T) new AppVersionViewModel(appComponentImpl.appVersionRepositoryProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.dispatcherProvider.get());

          case 1:
          return (T) new BillsAndPaymentsViewModel(appComponentImpl.billsAndPaymentsRepositoryProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.dispatcherProvider.get());

          case 2:
          return (T) new ChangePasswordViewModel(appComponentImpl.passwordRepositoryProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.dispatcherProvider.get());

          case 3:
          // Paging view models receive the cached paging source, so every CompletedListViewModel
          // holds the same CompletedListPagingSource.
          return (T) new CompletedListViewModel(appComponentImpl.completedPagingSourceProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.dispatcherProvider.get());

          case 4:
          return (T) new CreditPlusViewModel(appComponentImpl.creditRepositoryProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.dispatcherProvider.get());

          case 5:
          return (T) new DashboardViewModel(appComponentImpl.dashboardRepositoryProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.dispatcherProvider.get());

          case 6:
          return (T) new EkycViewModel(appComponentImpl.ekycRepositoryProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.dispatcherProvider.get());

          case 7:
          return (T) new ForthcomingListViewModel(appComponentImpl.forthcomingPagingSourceProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.dispatcherProvider.get());

          case 8:
          return (T) new GenerateQRCodesViewModel(appComponentImpl.qrRepositoryProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.dispatcherProvider.get());

          case 9:
          return (T) new GetServerHealthViewModel(appComponentImpl.serverHealthRepositoryProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.dispatcherProvider.get());

          case 10:
          return (T) new GetStateFromPinViewModel(appComponentImpl.pinRepositoryProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.dispatcherProvider.get());

          case 11:
          return (T) new HomeViewModel(appComponentImpl.homeRepositoryProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.dispatcherProvider.get());

          case 12:
          return (T) new JoinUnJoinMerchantViewModel(appComponentImpl.joinMerchantRepositoryProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.dispatcherProvider.get());

          case 13:
          return (T) new MakeNormalPaymentViewModel(appComponentImpl.paymentRepositoryProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.dispatcherProvider.get());

          case 14:
          // Receives the paging source built on the shared ApiService (app id 30), not the
          // merchant directory one.
          return (T) new MerchantsNearByViewModel(appComponentImpl.nearbyMerchantsPagingSourceProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.dispatcherProvider.get());

          case 15:
          // Receives the paging source built on MyIouMerchantApiService (app id 31), whose first
          // use builds the merchant directory client.
          return (T) new MerchantsViewModel(appComponentImpl.merchantsPagingSourceProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.dispatcherProvider.get());

          case 16:
          return (T) new MyIOUMerchantsListViewModel(appComponentImpl.myMerchantsRepositoryProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.dispatcherProvider.get());

          case 17:
          return (T) new NotificationsNewViewModel(appComponentImpl.notificationsPagingSourceProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.dispatcherProvider.get());

          case 18:
          return (T) new NotificationsViewModel(appComponentImpl.notificationsRepositoryProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.dispatcherProvider.get());

          case 19:
          return (T) new PayFullOutstandingViewModel(appComponentImpl.payOutstandingRepositoryProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.dispatcherProvider.get());

          case 20:
          return (T) new PaymentMethodsPageViewModel(appComponentImpl.paymentMethodsRepositoryProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.dispatcherProvider.get());

          case 21:
          return (T) new PromotionsViewModel(appComponentImpl.promotionsPagingSourceProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.dispatcherProvider.get());

          case 22:
          // SignIn and SignUp are the only view models built with just a repository and the
          // context, without the dispatcher.
          return (T) new SignInViewModel(appComponentImpl.signInRepositoryProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule));

          case 23:
          return (T) new SignUpViewModel(appComponentImpl.signUpRepositoryProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule));

          case 24:
          return (T) new TransactionViewModel(appComponentImpl.transactionPagingSourceProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.dispatcherProvider.get());

          case 25:
          // Uses UserRepository (app id 43), whose service comes from createDashboardApi.
          return (T) new UserDashboardViewModel(appComponentImpl.userRepositoryProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.dispatcherProvider.get());

          case 26:
          return (T) new UserInformationViewModel(appComponentImpl.userInfoRepositoryProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.dispatcherProvider.get());

          case 27:
          // Its paging source (app id 45) also holds the dispatcher, so this view model and its
          // source share one AppDispatchers.
          return (T) new VouchersListViewModel(appComponentImpl.vouchersPagingSourceProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.dispatcherProvider.get());

          case 28:
          return (T) new VouchersViewModel(appComponentImpl.vouchersRepositoryProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.dispatcherProvider.get());

          default:
          // Fires for any id outside 0 to 28, which would mean initialize and this switch are out
          // of step.
          throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Needs a Fragment, and build() throws IllegalStateException if fragment(...) was not called
   * first.
   */
  private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    /**
     * Null until fragment(...) stores a value.
     */
    private Fragment fragment;

    private FragmentComponentBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragmentParam) {
      // Rejects null at once with NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragmentParam);
      return this;
    }

    @Override
    public BaseDelegate build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Returns a new fragment component, typed as BaseDelegate, that holds all three outer
      // components.
      return new FragmentComponentImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }
  }

  /**
   * Innermost component. It keeps references to all three outer ones and adds no bindings of its
   * own.
   */
  private static final class FragmentComponentImpl extends BaseDelegate {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl = this;

    /**
     * Only the outer components are stored, and the constructor does no other work.
     */
    private FragmentComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;


    }

    /**
     * Injects nothing into the fragment. The same holds for the five other fragment inject methods
     * below.
     */
    @Override
    public void injectCompletedBillsFragment(CompletedBillsFragment completedBillsFragment) {
    }

    @Override
    public void injectJoinMerchantQrScannerFragment(JoinMerchantQrScannerFragment joinMerchantQrScannerFragment) {
    }

    @Override
    public void injectBillsAndPaymentsFragment(BillsAndPaymentsFragment billsAndPaymentsFragment) {
    }

    @Override
    public void injectQrScannerFragment(QrScannerFragment qrScannerFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectUpcomingBillsFragment(UpcomingBillsFragment upcomingBillsFragment) {
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the owning activity component, so a fragment's factory sees the same view
      // model names and builds view model components under the same retained component as its
      // activity. Each call still makes a new factory object.
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }
  }
}
