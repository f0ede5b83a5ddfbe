/*
 * Builds and holds the application's object graph with Dagger's runtime helpers. Builder takes the
 * one required AppModule, the private constructor runs initialize once to wire every App-wide
 * Provider field, and inject(App) then gives the App its long-lived objects and three
 * DispatchingAndroidInjectors. Those injectors all look up one class-keyed map of providers of
 * per-class builders, and each builder class here checks its instance for null before returning a
 * small inner component whose inject method pulls dependencies from the outer providers. Providers
 * wrapped in DoubleCheck hand out one shared object for the life of this component, while the rest
 * are asked anew at each use. The Hunter, Listings and seeker-submission components also keep
 * their own memoized providers, so each activity and its fragments share one bus, store or state
 * object.
 */
package com.allelix.whatchubuy.factories;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.allelix.whatchubuy.App;
import com.allelix.whatchubuy.AppConfig;
import com.allelix.whatchubuy.AppConfigFactory;
import com.allelix.whatchubuy.AppMembersInjector;
import com.allelix.whatchubuy.account.AuthTokenManager;
import com.allelix.whatchubuy.account.AuthTokenManagerFactory;
import com.allelix.whatchubuy.account.LoginStateProviderFactory;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.account.UserRepositoryFactory;
import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.analytics.tracker.ActivityNavigator;
import com.allelix.whatchubuy.analytics.tracker.UxcamTracker;
import com.allelix.whatchubuy.analytics.tracker.UxcamTrackerFactory;
import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.api.ApiClientFactory;
import com.allelix.whatchubuy.api.ApiService;
import com.allelix.whatchubuy.api.commands.ItemPoster;
import com.allelix.whatchubuy.api.commands.ItemPosterFactory;
import com.allelix.whatchubuy.api.commands.ItemRemover;
import com.allelix.whatchubuy.api.commands.ItemRemoverFactory;
import com.allelix.whatchubuy.api.commands.QueryFetcher;
import com.allelix.whatchubuy.api.commands.QueryFetcherFactory;
import com.allelix.whatchubuy.api.commands.ReportSubmitter;
import com.allelix.whatchubuy.api.commands.ReportSubmitterFactory;
import com.allelix.whatchubuy.api.commands.SearchRequestFactory;
import com.allelix.whatchubuy.api.commands.WishlistService;
import com.allelix.whatchubuy.api.gateways.ImageRepository;
import com.allelix.whatchubuy.api.gateways.SessionGatewayFactory;
import com.allelix.whatchubuy.api.geocode.GeocodeClient;
import com.allelix.whatchubuy.api.geocode.GeocodeClientFactory;
import com.allelix.whatchubuy.api.queries.ItemDetailFetcher;
import com.allelix.whatchubuy.api.queries.ItemDetailFetcherFactory;
import com.allelix.whatchubuy.api.queries.SearchResultsFetcher;
import com.allelix.whatchubuy.api.queries.SearchResultsFetcherFactory;
import com.allelix.whatchubuy.api.queries.TagLoader;
import com.allelix.whatchubuy.api.queries.TagLoaderFactory;
import com.allelix.whatchubuy.auth.AuthRepository;
import com.allelix.whatchubuy.auth.AuthRepositoryFactory;
import com.allelix.whatchubuy.auth.ClearRecentSearchesUseCase;
import com.allelix.whatchubuy.auth.google.GoogleAuth;
import com.allelix.whatchubuy.auth.google.GoogleAuthFactory;
import com.allelix.whatchubuy.c.d.network.DatabaseFactory;
import com.allelix.whatchubuy.c.d.network.UserDataSource;
import com.allelix.whatchubuy.c.d.storage.PrefsStoreFactory;
import com.allelix.whatchubuy.c.d.storage.ShareImageWriter;
import com.allelix.whatchubuy.c.d.storage.TempImageWriter;
import com.allelix.whatchubuy.callbacks.ActivityListener;
import com.allelix.whatchubuy.callbacks.NoOpActivityListener;
import com.allelix.whatchubuy.chat.connect.ChannelFactory;
import com.allelix.whatchubuy.chat.connect.ChatServiceFactory;
import com.allelix.whatchubuy.chat.connect.ConnectedFlagProvider;
import com.allelix.whatchubuy.chat.connect.SendBirdConnector;
import com.allelix.whatchubuy.chat.connect.SingletonProvider;
import com.allelix.whatchubuy.chat.mapper.GroupChannelMapper;
import com.allelix.whatchubuy.chat.mapper.ProviderFactory;
import com.allelix.whatchubuy.chat.sendbird.ChatManager;
import com.allelix.whatchubuy.chat.sendbird.StoreFactory;
import com.allelix.whatchubuy.convert.CategoryMapper;
import com.allelix.whatchubuy.convert.CategoryMapperFactory;
import com.allelix.whatchubuy.convert.DetailMapper;
import com.allelix.whatchubuy.convert.DetailMapper2;
import com.allelix.whatchubuy.convert.DetailMapperFactory;
import com.allelix.whatchubuy.convert.DetailMapperFactory2;
import com.allelix.whatchubuy.convert.GroupMapper;
import com.allelix.whatchubuy.convert.GroupMapperFactory;
import com.allelix.whatchubuy.convert.ItemDetailsConverter;
import com.allelix.whatchubuy.convert.ItemMapper;
import com.allelix.whatchubuy.convert.ItemMapperFactory;
import com.allelix.whatchubuy.convert.ItemMapperFactory2;
import com.allelix.whatchubuy.convert.ItemStoreConverter;
import com.allelix.whatchubuy.convert.ListMapper;
import com.allelix.whatchubuy.convert.ListMapperFactory;
import com.allelix.whatchubuy.convert.ListingMapper2;
import com.allelix.whatchubuy.convert.ListingMapperFactory;
import com.allelix.whatchubuy.convert.ListingMapperFactory2;
import com.allelix.whatchubuy.convert.ListingSummaryMapper;
import com.allelix.whatchubuy.convert.ListingSummaryMapperFactory;
import com.allelix.whatchubuy.convert.NotificationMapper;
import com.allelix.whatchubuy.convert.NotificationMapperFactory;
import com.allelix.whatchubuy.convert.OfferMapper;
import com.allelix.whatchubuy.convert.OfferMapperFactory;
import com.allelix.whatchubuy.convert.OrderMapper;
import com.allelix.whatchubuy.convert.OrderMapperFactory;
import com.allelix.whatchubuy.convert.PhotoMapper;
import com.allelix.whatchubuy.convert.PhotoMapperFactory;
import com.allelix.whatchubuy.convert.ProductMapper;
import com.allelix.whatchubuy.convert.ProductMapperFactory;
import com.allelix.whatchubuy.convert.SearchMapper;
import com.allelix.whatchubuy.convert.SearchMapperFactory;
import com.allelix.whatchubuy.convert.user.AdapterFactory;
import com.allelix.whatchubuy.convert.user.UserConverter;
import com.allelix.whatchubuy.di.subcomponents.AdHocDialogSubcomponent;
import com.allelix.whatchubuy.di.subcomponents.AuthActivitySubcomponent;
import com.allelix.whatchubuy.di.subcomponents.CategoriesSelectionDialogSubcomponent;
import com.allelix.whatchubuy.di.subcomponents.ChannelsFragmentSubcomponent;
import com.allelix.whatchubuy.di.subcomponents.ChatActivitySubcomponent;
import com.allelix.whatchubuy.di.subcomponents.EditProfileActivitySubcomponent;
import com.allelix.whatchubuy.di.subcomponents.GroupsSelectionDialogSubcomponent;
import com.allelix.whatchubuy.di.subcomponents.GuideActivitySubcomponent;
import com.allelix.whatchubuy.di.subcomponents.HunterActivitySubcomponent;
import com.allelix.whatchubuy.di.subcomponents.HunterSubmissionActivitySubcomponent;
import com.allelix.whatchubuy.di.subcomponents.ImagesActivitySubcomponent;
import com.allelix.whatchubuy.di.subcomponents.ItemDetailsActivitySubcomponent;
import com.allelix.whatchubuy.di.subcomponents.ListingsActivitySubcomponent;
import com.allelix.whatchubuy.di.subcomponents.LogInActivitySubcomponent;
import com.allelix.whatchubuy.di.subcomponents.LoseActivitySubcomponent;
import com.allelix.whatchubuy.di.subcomponents.MainActivitySubcomponent;
import com.allelix.whatchubuy.di.subcomponents.MapStoreFragmentSubcomponent;
import com.allelix.whatchubuy.di.subcomponents.MessagesFragmentSubcomponent;
import com.allelix.whatchubuy.di.subcomponents.NotificationsActivitySubcomponent;
import com.allelix.whatchubuy.di.subcomponents.NotificationsHistoryActivitySubcomponent;
import com.allelix.whatchubuy.di.subcomponents.PingServiceSubcomponent;
import com.allelix.whatchubuy.di.subcomponents.ProfileActivitySubcomponent;
import com.allelix.whatchubuy.di.subcomponents.PushNotificationsServiceSubcomponent;
import com.allelix.whatchubuy.di.subcomponents.SearchActivitySubcomponent;
import com.allelix.whatchubuy.di.subcomponents.SearchDetailsActivitySubcomponent;
import com.allelix.whatchubuy.di.subcomponents.SearchSubmittedActivitySubcomponent;
import com.allelix.whatchubuy.di.subcomponents.SearchWishlistActivitySubcomponent;
import com.allelix.whatchubuy.di.subcomponents.SeekerSubmissionActivitySubcomponent;
import com.allelix.whatchubuy.di.subcomponents.ShareWishlistActivitySubcomponent;
import com.allelix.whatchubuy.di.subcomponents.SignUpActivitySubcomponent;
import com.allelix.whatchubuy.di.subcomponents.SlotMachineActivitySubcomponent;
import com.allelix.whatchubuy.di.subcomponents.SpinSlotMachineActivitySubcomponent;
import com.allelix.whatchubuy.di.subcomponents.SpinWinResultActivitySubcomponent;
import com.allelix.whatchubuy.di.subcomponents.SplashActivitySubcomponent;
import com.allelix.whatchubuy.di.subcomponents.StartChatFragmentSubcomponent;
import com.allelix.whatchubuy.di.subcomponents.TakePictureFragmentSubcomponent;
import com.allelix.whatchubuy.di.subcomponents.WinActivitySubcomponent;
import com.allelix.whatchubuy.di.subcomponents.WishlistsActivitySubcomponent;
import com.allelix.whatchubuy.domain.interactors.geocoder.AddressGeocoder;
import com.allelix.whatchubuy.domain.interactors.geocoder.AddressGeocoderFactory;
import com.allelix.whatchubuy.domain.interactors.links.LinkService;
import com.allelix.whatchubuy.domain.interactors.links.LinkServiceFactory;
import com.allelix.whatchubuy.e.a.channel.ChannelManager;
import com.allelix.whatchubuy.e.a.channel.EntryFactory;
import com.allelix.whatchubuy.e.a.connection.ConnectionManager;
import com.allelix.whatchubuy.e.f.CalendarRepository;
import com.allelix.whatchubuy.e.f.CalendarRepositoryFactory;
import com.allelix.whatchubuy.e.f.CounterController;
import com.allelix.whatchubuy.e.f.CounterControllerFactory;
import com.allelix.whatchubuy.e.f.EventRecorder;
import com.allelix.whatchubuy.e.f.EventRecorderFactory;
import com.allelix.whatchubuy.e.f.FeedLoaderFactory;
import com.allelix.whatchubuy.e.f.FeedPresenter;
import com.allelix.whatchubuy.e.f.FeedPresenterFactory;
import com.allelix.whatchubuy.e.f.FilteredItemRepository;
import com.allelix.whatchubuy.e.f.FilteredItemRepositoryFactory;
import com.allelix.whatchubuy.e.f.ItemListRepository;
import com.allelix.whatchubuy.e.f.ItemListRepositoryFactory;
import com.allelix.whatchubuy.e.f.ItemLookup;
import com.allelix.whatchubuy.e.f.ItemLookupFactory;
import com.allelix.whatchubuy.e.f.ItemSearchRepository;
import com.allelix.whatchubuy.e.f.ItemSearchRepositoryFactory;
import com.allelix.whatchubuy.e.f.ListLoader;
import com.allelix.whatchubuy.e.f.ListLoaderFactory;
import com.allelix.whatchubuy.e.f.ListingCreator;
import com.allelix.whatchubuy.e.f.ListingCreatorFactory;
import com.allelix.whatchubuy.e.f.ListingSubmitter;
import com.allelix.whatchubuy.e.f.ListingSubmitterFactory;
import com.allelix.whatchubuy.e.f.LocationRepository;
import com.allelix.whatchubuy.e.f.LocationRepositoryFactory;
import com.allelix.whatchubuy.e.f.PageHolder;
import com.allelix.whatchubuy.e.f.PageHolderFactory;
import com.allelix.whatchubuy.e.f.PageLoader;
import com.allelix.whatchubuy.e.f.PageLoaderFactory;
import com.allelix.whatchubuy.e.f.PagedItemLoader;
import com.allelix.whatchubuy.e.f.PagedItemLoaderFactory;
import com.allelix.whatchubuy.e.f.PlaceRepository;
import com.allelix.whatchubuy.e.f.PlaceRepositoryFactory;
import com.allelix.whatchubuy.e.f.ProductDetailLoader;
import com.allelix.whatchubuy.e.f.ProductDetailLoaderFactory;
import com.allelix.whatchubuy.e.f.ProductDraft;
import com.allelix.whatchubuy.e.f.ProductDraftFactory;
import com.allelix.whatchubuy.e.f.ProductFeedLoader;
import com.allelix.whatchubuy.e.f.ProductFeedLoaderFactory;
import com.allelix.whatchubuy.e.f.ScheduleRepository;
import com.allelix.whatchubuy.e.f.ScheduleRepositoryFactory;
import com.allelix.whatchubuy.e.f.SessionPresenter;
import com.allelix.whatchubuy.e.f.SessionPresenterFactory;
import com.allelix.whatchubuy.e.f.ShowcaseHelper;
import com.allelix.whatchubuy.e.f.SortedItemRepository;
import com.allelix.whatchubuy.e.f.SortedItemRepositoryFactory;
import com.allelix.whatchubuy.e.f.StringListPresenter;
import com.allelix.whatchubuy.e.f.StringListPresenterFactory;
import com.allelix.whatchubuy.e.f.UploadPresenterFactory;
import com.allelix.whatchubuy.e.f.WishlistRepository;
import com.allelix.whatchubuy.e.f.WishlistRepositoryFactory;
import com.allelix.whatchubuy.events.stream.DebouncedEventStream;
import com.allelix.whatchubuy.events.stream.DebouncedEventStreamFactory;
import com.allelix.whatchubuy.factory.ChatNotificationConverter;
import com.allelix.whatchubuy.factory.ChatNotificationManager;
import com.allelix.whatchubuy.factory.ContextDependencyFactory;
import com.allelix.whatchubuy.image.ImageCompressor;
import com.allelix.whatchubuy.image.ImageCompressorFactory;
import com.allelix.whatchubuy.items.ItemRepository;
import com.allelix.whatchubuy.items.ItemRepositoryFactory;
import com.allelix.whatchubuy.lists.ListStore;
import com.allelix.whatchubuy.lists.ListStoreFactory;
import com.allelix.whatchubuy.location.provider.LocationProvider;
import com.allelix.whatchubuy.location.provider.LocationProviderFactory;
import com.allelix.whatchubuy.mapping.thumbnail.ThumbnailMapper;
import com.allelix.whatchubuy.mapping.thumbnail.ThumbnailMapperFactory;
import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;
import com.allelix.whatchubuy.mapping.url.ImageUrlBuilderFactory;
import com.allelix.whatchubuy.notification2.NotificationHelper;
import com.allelix.whatchubuy.notification2.NotificationHelperFactory;
import com.allelix.whatchubuy.presentation.base.BaseActivityInjector;
import com.allelix.whatchubuy.presentation.dialogs.adhoc.AdHocDialog;
import com.allelix.whatchubuy.presentation.dialogs.adhoc.AdHocDialog_MembersInjector;
import com.allelix.whatchubuy.presentation.dialogs.adhoc.AdHocPresenterImpl_Factory;
import com.allelix.whatchubuy.presentation.dialogs.categories.CategoriesSelectionDialog;
import com.allelix.whatchubuy.presentation.dialogs.categories.CategoriesSelectionDialog_MembersInjector;
import com.allelix.whatchubuy.presentation.dialogs.categories.CategorySelectionPresenter_Factory;
import com.allelix.whatchubuy.presentation.screens.auth.AuthActivity;
import com.allelix.whatchubuy.presentation.screens.auth.AuthActivity_MembersInjector;
import com.allelix.whatchubuy.presentation.screens.auth.AuthPresenter_Factory;
import com.allelix.whatchubuy.presentation.screens.chat.ChatActivity;
import com.allelix.whatchubuy.presentation.screens.chat.ChatActivity_MembersInjector;
import com.allelix.whatchubuy.presentation.screens.chat.ChatPresenterFactory;
import com.allelix.whatchubuy.presentation.screens.chat.fragments.channels.ChannelsFragment;
import com.allelix.whatchubuy.presentation.screens.chat.fragments.channels.ChannelsFragment_MembersInjector;
import com.allelix.whatchubuy.presentation.screens.chat.fragments.channels.ChannelsPresenter_Factory;
import com.allelix.whatchubuy.presentation.screens.chat.fragments.messages.MessagesFragment;
import com.allelix.whatchubuy.presentation.screens.chat.fragments.messages.MessagesFragment_MembersInjector;
import com.allelix.whatchubuy.presentation.screens.chat.fragments.messages.MessagesPresenter_Factory;
import com.allelix.whatchubuy.presentation.screens.chat.fragments.startchat.StartChatFragment;
import com.allelix.whatchubuy.presentation.screens.chat.fragments.startchat.StartChatPresenterImpl;
import com.allelix.whatchubuy.presentation.screens.editprofile.EditProfileActivity;
import com.allelix.whatchubuy.presentation.screens.editprofile.EditProfileActivity_MembersInjector;
import com.allelix.whatchubuy.presentation.screens.guide.GuideActivity;
import com.allelix.whatchubuy.presentation.screens.hunter.HunterActivity;
import com.allelix.whatchubuy.presentation.screens.hunter.HunterActivityMembersInjector;
import com.allelix.whatchubuy.presentation.screens.hunter.adapters.PrizesGroupsAdapter;
import com.allelix.whatchubuy.presentation.screens.hunter.adapters.PrizesGroupsAdapterFactory;
import com.allelix.whatchubuy.presentation.screens.hunter.adapters.PrizesGroupsAdapterMembersInjector;
import com.allelix.whatchubuy.presentation.screens.hunter.bus.HunterEventBus;
import com.allelix.whatchubuy.presentation.screens.hunter.bus.HunterEventBusFactory;
import com.allelix.whatchubuy.presentation.screens.hunter.di.HunterFeedSubcomponent;
import com.allelix.whatchubuy.presentation.screens.hunter.di.RewardsSubcomponent;
import com.allelix.whatchubuy.presentation.screens.hunter.fragments.HunterFeedFragment;
import com.allelix.whatchubuy.presentation.screens.hunter.fragments.HunterFeedFragment_MembersInjector;
import com.allelix.whatchubuy.presentation.screens.hunter.fragments.RewardsFragment;
import com.allelix.whatchubuy.presentation.screens.hunter.fragments.RewardsFragment_MembersInjector;
import com.allelix.whatchubuy.presentation.screens.hunter.presenters.HunterFeedPresenter_Factory;
import com.allelix.whatchubuy.presentation.screens.hunter.presenters.HunterRewardsPresenter_Factory;
import com.allelix.whatchubuy.presentation.screens.hunter.presenters.HunterStatusPresenter_Factory;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.HunterSubmissionActivity;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.HunterSubmissionActivityInjector;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.HunterSubmitPresenterFactory;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.map.MapStoreFragment;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.map.MapStoreFragment_MembersInjector;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.map.MapStorePresenterImpl_Factory;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.takepicture.TakePictureFragment;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.takepicture.TakePictureFragment_MembersInjector;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.takepicture.TakePicturePresenterImpl_Factory;
import com.allelix.whatchubuy.presentation.screens.imagezoom.ImagesActivity;
import com.allelix.whatchubuy.presentation.screens.imagezoom.ImagesActivity_MembersInjector;
import com.allelix.whatchubuy.presentation.screens.imagezoom.ZoomableImagePresenter_Factory;
import com.allelix.whatchubuy.presentation.screens.itemdetails.ItemDetailsActivity;
import com.allelix.whatchubuy.presentation.screens.itemdetails.ItemDetailsActivity_MembersInjector;
import com.allelix.whatchubuy.presentation.screens.itemdetails.ItemDetailsPresenter_Factory;
import com.allelix.whatchubuy.presentation.screens.listings.ListingsActivity;
import com.allelix.whatchubuy.presentation.screens.listings.ListingsActivity_MembersInjector;
import com.allelix.whatchubuy.presentation.screens.listings.di.subcomponents.ListingsDetailSubcomponent;
import com.allelix.whatchubuy.presentation.screens.listings.di.subcomponents.ListingsItemSubcomponent;
import com.allelix.whatchubuy.presentation.screens.listings.fragments.FeedPresenterInjector;
import com.allelix.whatchubuy.presentation.screens.listings.fragments.ListingsFeedFragment;
import com.allelix.whatchubuy.presentation.screens.listings.fragments.ListingsMapFragment;
import com.allelix.whatchubuy.presentation.screens.listings.fragments.MapPresenterInjector;
import com.allelix.whatchubuy.presentation.screens.listings.presenter.AdsManager;
import com.allelix.whatchubuy.presentation.screens.listings.presenter.HunterSubmitHost;
import com.allelix.whatchubuy.presentation.screens.listings.presenter2.GridListingsPresenterFactory;
import com.allelix.whatchubuy.presentation.screens.listings.presenter2.MapListingsPresenterFactory;
import com.allelix.whatchubuy.presentation.screens.login.LogInActivity;
import com.allelix.whatchubuy.presentation.screens.login.LogInActivityMembersInjector;
import com.allelix.whatchubuy.presentation.screens.login.LogInPresenterImpl_Factory;
import com.allelix.whatchubuy.presentation.screens.lose.LoseActivity;
import com.allelix.whatchubuy.presentation.screens.main.MainActivity;
import com.allelix.whatchubuy.presentation.screens.main.MainActivityInjector;
import com.allelix.whatchubuy.presentation.screens.main.MainPresenterImplFactory;
import com.allelix.whatchubuy.presentation.screens.main.dialogs.groups.GroupsSelectionDialog;
import com.allelix.whatchubuy.presentation.screens.main.dialogs.groups.GroupsSelectionDialog_MembersInjector;
import com.allelix.whatchubuy.presentation.screens.main.dialogs.groups.GroupsSelectionPresenterImpl_Factory;
import com.allelix.whatchubuy.presentation.screens.notifications.NotificationsActivity;
import com.allelix.whatchubuy.presentation.screens.notifications.NotificationsActivity_MembersInjector;
import com.allelix.whatchubuy.presentation.screens.notifications.NotificationsPresenter_Factory;
import com.allelix.whatchubuy.presentation.screens.notificationshistory.NotificationsHistoryActivity;
import com.allelix.whatchubuy.presentation.screens.notificationshistory.NotificationsHistoryActivityMembersInjector;
import com.allelix.whatchubuy.presentation.screens.notificationshistory.NotificationsHistoryPresenterFactory;
import com.allelix.whatchubuy.presentation.screens.profile.ProfileActivity;
import com.allelix.whatchubuy.presentation.screens.profile.ProfileActivity_MembersInjector;
import com.allelix.whatchubuy.presentation.screens.profile.ProfilePresenter_Factory;
import com.allelix.whatchubuy.presentation.screens.search.SearchActivity;
import com.allelix.whatchubuy.presentation.screens.search.SearchActivity_MembersInjector;
import com.allelix.whatchubuy.presentation.screens.search.SearchPresenter_Factory;
import com.allelix.whatchubuy.presentation.screens.searchdetails.SearchDetailsActivity;
import com.allelix.whatchubuy.presentation.screens.searchdetails.SearchDetailsActivity_MembersInjector;
import com.allelix.whatchubuy.presentation.screens.searchdetails.SearchDetailsPresenter_Factory;
import com.allelix.whatchubuy.presentation.screens.searchsubmitted.SearchSubmittedActivity;
import com.allelix.whatchubuy.presentation.screens.searchwishlist.SearchWishlistActivity;
import com.allelix.whatchubuy.presentation.screens.searchwishlist.SearchWishlistActivity_MembersInjector;
import com.allelix.whatchubuy.presentation.screens.searchwishlist.SearchWishlistPresenter_Factory;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.SeekerSubmissionActivity;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.SeekerSubmissionActivity_MembersInjector;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.SeekerSubmitPresenter;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.SeekerSubmitPresenterFactory;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.di.subcomponents.CategoriesFragmentSubcomponent;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.di.subcomponents.NameItemFragmentSubcomponent;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.di.subcomponents.ProvideDetailsFragmentSubcomponent;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.di.subcomponents.SeekerReviewFragmentSubcomponent;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.di.subcomponents.SpecifyItemFragmentSubcomponent;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.NameItemFragment;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.NameItemFragment_MembersInjector;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.SeekerReviewFragment;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.SeekerReviewFragment_MembersInjector;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.categories.CategoriesFragment;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.categories.CategoriesFragment_MembersInjector;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.categories.CategoriesPresenterImpl_Factory;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.details.ProvideDetailsFragment;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.details.ProvideDetailsFragment_MembersInjector;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.specifyitem.SpecifyItemFragment;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.specifyitem.SpecifyItemFragment_MembersInjector;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.specifyitem.SpecifyItemPresenterImpl_Factory;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.model.SeekerSubmitState;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.model.SeekerSubmitStateFactory;
import com.allelix.whatchubuy.presentation.screens.sharewishlist.SharePresenterImpl_Factory;
import com.allelix.whatchubuy.presentation.screens.sharewishlist.ShareWishlistActivity;
import com.allelix.whatchubuy.presentation.screens.sharewishlist.ShareWishlistActivity_MembersInjector;
import com.allelix.whatchubuy.presentation.screens.signup.SignUpActivity;
import com.allelix.whatchubuy.presentation.screens.signup.SignUpActivity_MembersInjector;
import com.allelix.whatchubuy.presentation.screens.signup.SignUpPresenter_Factory;
import com.allelix.whatchubuy.presentation.screens.slotmachine.SlotMachineActivity;
import com.allelix.whatchubuy.presentation.screens.slotmachine.SlotMachineActivity_MembersInjector;
import com.allelix.whatchubuy.presentation.screens.slotmachine.SlotMachinePresenterImpl_Factory;
import com.allelix.whatchubuy.presentation.screens.spinslotmachine.SpinSlotMachineActivity;
import com.allelix.whatchubuy.presentation.screens.spinslotmachine.SpinSlotMachineActivityMembersInjector;
import com.allelix.whatchubuy.presentation.screens.spinslotmachine.SpinSlotMachinePresenterFactory;
import com.allelix.whatchubuy.presentation.screens.spinwinresult.SpinWinResultActivity;
import com.allelix.whatchubuy.presentation.screens.spinwinresult.SpinWinResultActivity_MembersInjector;
import com.allelix.whatchubuy.presentation.screens.spinwinresult.SpinWinResultPresenterImpl_Factory;
import com.allelix.whatchubuy.presentation.screens.splash.SplashActivity;
import com.allelix.whatchubuy.presentation.screens.splash.SplashActivity_MembersInjector;
import com.allelix.whatchubuy.presentation.screens.splash.SplashPresenterImpl_Factory;
import com.allelix.whatchubuy.presentation.screens.win.WinActivity;
import com.allelix.whatchubuy.presentation.screens.wishlists.WishlistsActivity;
import com.allelix.whatchubuy.presentation.screens.wishlists.WishlistsActivityMembersInjector;
import com.allelix.whatchubuy.presentation.screens.wishlists.WishlistsPresenterFactory;
import com.allelix.whatchubuy.searches.SearchRepository;
import com.allelix.whatchubuy.searches.SearchRepositoryFactory;
import com.allelix.whatchubuy.services.ping.PingService;
import com.allelix.whatchubuy.services.ping.PingService_MembersInjector;
import com.allelix.whatchubuy.services.pushes.PushNotificationsService;
import com.allelix.whatchubuy.services.pushes.PushNotificationsService_MembersInjector;
import com.allelix.whatchubuy.services.pushes.extras.IntentExtras;
import com.allelix.whatchubuy.services.pushes.extras.IntentExtrasFactory;
import com.allelix.whatchubuy.services.pushes.extras.MapExtras;
import com.allelix.whatchubuy.services.pushes.extras.MapExtrasFactory;
import com.allelix.whatchubuy.services.pushes.handlers.CommentPushHandler;
import com.allelix.whatchubuy.services.pushes.handlers.CommentPushHandlerFactory;
import com.allelix.whatchubuy.services.pushes.handlers.DefaultPushHandler;
import com.allelix.whatchubuy.services.pushes.handlers.DefaultPushHandlerFactory;
import com.allelix.whatchubuy.services.pushes.handlers.EventPushHandler;
import com.allelix.whatchubuy.services.pushes.handlers.EventPushHandlerFactory;
import com.allelix.whatchubuy.services.pushes.handlers.PushHandlerRegistry;
import com.allelix.whatchubuy.services.pushes.handlers.PushHandlerRegistryFactory;
import com.allelix.whatchubuy.services.pushes.handlers.PushMessageBuilder;
import com.allelix.whatchubuy.services.pushes.handlers.PushMessageBuilderFactory;
import com.allelix.whatchubuy.services.pushes.handlers.RatingPushHandler;
import com.allelix.whatchubuy.services.pushes.handlers.RatingPushHandlerFactory;
import com.allelix.whatchubuy.services.pushes.handlers.SimplePushHandler;
import com.allelix.whatchubuy.services.pushes.handlers.SimplePushHandlerFactory;
import com.allelix.whatchubuy.services.pushes.handlers.SomebodyWonPushHandler;
import com.allelix.whatchubuy.services.pushes.handlers.SomebodyWonPushHandlerFactory;
import com.allelix.whatchubuy.services.pushes.handlers.SomebodyWonPushHandlerMembersInjector;
import com.allelix.whatchubuy.services.pushes.handlers.SpinSlotMachinePushHandler;
import com.allelix.whatchubuy.services.pushes.handlers.SpinSlotMachinePushHandlerFactory;
import com.allelix.whatchubuy.services.pushes.handlers.StatusPushHandler;
import com.allelix.whatchubuy.services.pushes.handlers.StatusPushHandlerFactory;
import com.allelix.whatchubuy.services.pushes.handlers.TrackedPushHandler;
import com.allelix.whatchubuy.services.pushes.handlers.TrackedPushHandlerFactory;
import com.allelix.whatchubuy.storage.AllelixPreferences;
import com.allelix.whatchubuy.storage.AllelixPreferencesFactory;
import com.allelix.whatchubuy.storage.CacheStore;
import com.allelix.whatchubuy.storage.CacheStoreFactory;
import com.allelix.whatchubuy.storage.RecentSearchesStore;
import com.allelix.whatchubuy.storage.RecentSearchesStoreFactory;
import com.allelix.whatchubuy.storage.SelectedGroups;
import com.allelix.whatchubuy.storage.SelectedGroupsFactory;
import com.allelix.whatchubuy.storage.ShowcaseStore;
import com.allelix.whatchubuy.storage.ShowcaseStoreFactory;
import com.allelix.whatchubuy.storage.SpotlightsStore;
import com.allelix.whatchubuy.storage.SpotlightsStoreFactory;
import com.allelix.whatchubuy.storage.TrendingSearchesStore;
import com.allelix.whatchubuy.storage.TrendingSearchesStoreFactory;
import com.allelix.whatchubuy.ui.presenters.EventPresenter;
import com.allelix.whatchubuy.ui.presenters.EventPresenterFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The App component, kept by hand in the form Dagger generates: the App-wide providers (singletons
 * through DoubleCheck), one injector map for activities, services and fragments, and a builder and
 * an implementation per subcomponent. Screens whose fragments get their own injectors (seeker
 * submission, hunter, listings) have a nested component that also scopes their shared objects.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppSubcomponent {
  // Supplies the Android Context from the AppModule. It is not memoized here. Storage, location,
  // auth, chat, notification and image factories below all take this provider.
  private Provider<Context> contextProvider;

  // One AppConfig for the component's lifetime. The API client, image URL builder, location
  // provider, the two detail and listing converters and the search presenter all read this same
  // instance.
  private Provider<AppConfig> appConfigProvider;

  // Key string from the module, passed both to the API client factory and to the geocode client
  // factory.
  private Provider<String> apiKeyProvider;

  // Id string from the module. In this component its only consumer is the tracker factory that
  // feeds the activity navigator.
  private Provider<String> androidIdProvider;

  // Page size from the module. It is read when a HunterSubmitHost is built and when the Listings
  // screen's memoized ListingsPresenter is first created.
  private Provider<Integer> pageSizeProvider;

  // Filled from ApiServiceFactory over the module and not cached here. The App, the rewards
  // adapter and many presenters (auth, log-in, sign-up, hunter, submissions, item details,
  // listings, search, search details) receive it.
  private Provider<AnalyticsEvents> analyticsEventsProvider;

  // The single ApiClient, built from the key and config providers. Nearly every repository, loader
  // and command factory below takes it, so they all talk through one client object.
  private Provider<ApiClient> apiClientProvider;

  private Provider<ApiService> apiServiceProvider;

  // Memoized tracker built from the android id. Its only consumer here is the activity navigator.
  private Provider<UxcamTracker> uxcamTrackerProvider;

  // Memoized navigator built from the module, the ApiService provider and the tracker. App, the
  // splash, auth, main, hunter, item details, listings and notifications screens and the ad hoc
  // dialog all receive this one instance, under differently named setters.
  private Provider<ActivityNavigator> activityNavigatorProvider;

  // Not cached. It is built over the shared AppConfig and given to the user converter, the push
  // message builder and most mapper factories.
  private Provider<ImageUrlBuilder> imageUrlBuilderProvider;

  // Built by AdapterFactory from the image URL builder. The auth repository and the user
  // repository are its consumers.
  private Provider<UserConverter> userConverterProvider;

  // Memoized and built from the API client and user converter. Its only consumer is
  // UserRepository.
  private Provider<AuthRepository> authRepositoryProvider;

  // Memoized GoogleAuth built from the Context. The token manager, the auth screen and the
  // edit-profile login-state provider share it.
  private Provider<GoogleAuth> googleAuthProvider;

  // Memoized and built on the shared GoogleAuth. It feeds the chat connector, the user repository
  // and the edit-profile login-state provider.
  private Provider<AuthTokenManager> authTokenManagerProvider;

  // Memoized user data source. It feeds the group channel mapper, the chat connector, the user
  // repository and the connection manager.
  private Provider<UserDataSource> userDataSourceProvider;

  // Not cached. The chat manager, channel manager and channel factory each get a mapper from
  // ProviderFactory over the shared user data source.
  private Provider<GroupChannelMapper> groupChannelMapperProvider;

  // Memoized chat manager. Its only consumer is the SendBirdConnector factory.
  private Provider<ChatManager> chatManagerProvider;

  // Memoized connector. The App, the user repository, the recent-search clearing use case, the
  // connection manager, the splash and main presenters, the push service and the start-chat
  // fragment all get this one object.
  private Provider<SendBirdConnector> sendBirdConnectorProvider;

  // Memoized store built from the Context. The clear-recent-searches use case and the string list
  // presenter read it.
  private Provider<RecentSearchesStore> recentSearchesStoreProvider;

  // Memoized store built from the Context. The clear-recent-searches use case and the wishlist
  // repository read it.
  private Provider<SelectedGroups> selectedGroupsProvider;

  // Memoized preferences built from the Context. The clear-recent-searches use case, the counter
  // controller, the listing submitter and the item search repository read it.
  private Provider<AllelixPreferences> allelixPreferencesProvider;

  // Not cached. It is built from the three stores above and the connector, and only UserRepository
  // takes it.
  private Provider<ClearRecentSearchesUseCase> clearRecentSearchesUseCaseProvider;

  // Memoized and the most widely shared object here. The App, four push handlers and most
  // presenters, loaders and command factories receive this one repository.
  private Provider<UserRepository> userRepositoryProvider;

  // Not cached. Its only consumer is the chat notification manager.
  private Provider<ChatNotificationConverter> chatNotificationConverterProvider;

  // Memoized. The App, the push service and the messages presenter share it.
  private Provider<ChatNotificationManager> chatNotificationManagerProvider;

  // Always yields the single NoOpActivityListener created in initialize. App, the main screen and
  // the item details screen all receive that object.
  private Provider<ActivityListener> activityListenerProvider;

  // Memoized and built on the shared preferences. Splash, main, listings, hunter and seeker
  // submission, search details and several repositories take it.
  private Provider<CounterController> counterControllerProvider;

  // Memoized location provider built from the Context and AppConfig. Every location-aware
  // repository, loader and presenter below reads this one instance.
  private Provider<LocationProvider> locationProviderProvider;

  // Not cached. Only the splash presenter uses it.
  private Provider<QueryFetcher> queryFetcherProvider;

  // From a no-argument factory and not cached. The push message builder and the splash screen
  // receive it.
  private Provider<IntentExtras> intentExtrasProvider;

  // From a no-argument factory and not cached. The push message builder and the push service
  // receive it.
  private Provider<MapExtras> mapExtrasProvider;

  // Not cached. It is the shared input of all push handlers and is also injected into the splash
  // screen.
  private Provider<PushMessageBuilder> pushMessageBuilderProvider;

  // Memoized event stream. The push handlers, the somebody-won handler, the event presenter given
  // to every activity and the notifications presenter all receive this same object.
  private Provider<DebouncedEventStream> debouncedEventStreamProvider;

  // None of the handler providers below is cached. The registry receives the providers themselves,
  // and the tracked and event handler providers also go to the main presenter.
  private Provider<TrackedPushHandler> trackedPushHandlerProvider;

  private Provider<EventPushHandler> eventPushHandlerProvider;

  private Provider<SimplePushHandler> simplePushHandlerProvider;

  private Provider<StatusPushHandler> statusPushHandlerProvider;

  private Provider<CommentPushHandler> commentPushHandlerProvider;

  private Provider<RatingPushHandler> ratingPushHandlerProvider;

  private Provider<DefaultPushHandler> defaultPushHandlerProvider;

  private Provider<SpinSlotMachinePushHandler> spinSlotMachinePushHandlerProvider;

  // Not cached. Each push service injection calls get() once on a registry factory that holds the
  // eight handler providers.
  private Provider<PushHandlerRegistry> pushHandlerRegistryProvider;

  // Not cached. It is used only when field-injecting the somebody-won handler.
  private Provider<NotificationHelper> notificationHelperProvider;

  private Provider<ItemMapper> itemMapperProvider;

  // Not cached. The search presenter, the ping service and the push service each call get() on it.
  private Provider<SessionPresenter> sessionPresenterProvider;

  // Memoized store from the storage package's CacheStoreFactory, which is a different class from
  // the c.d.storage CacheStoreFactory used for the temp image writer.
  private Provider<CacheStore> cacheStoreProvider;

  // Memoized over the cache store and API client. Feed, offer, listing and detail mappers, the
  // category and group dialogs and two seeker fragments share it.
  private Provider<ItemRepository> itemRepositoryProvider;

  // Not cached. The search repository and the detail and listing mappers take it.
  private Provider<SearchMapper> searchMapperProvider;

  // Memoized. The item details, search details, share-wishlist and wishlists presenters share it.
  private Provider<SearchRepository> searchRepositoryProvider;

  // Memoized over the selected groups store. The main presenter, the groups dialog and the product
  // feed loader share it.
  private Provider<WishlistRepository> wishlistRepositoryProvider;

  private Provider<ListMapper> listMapperProvider;

  private Provider<PhotoMapper> photoMapperProvider;

  // Not cached. It combines the URL builder with the list and photo mappers, so both of those must
  // be wired first.
  private Provider<OrderMapper> orderMapperProvider;

  private Provider<TrendingSearchesStore> trendingSearchesStoreProvider;

  // Memoized over the memoized trending store. The feed presenter and the search presenter share
  // it.
  private Provider<ListStore> listStoreProvider;

  // Memoized. The feed presenter and the list loader read it.
  private Provider<SpotlightsStore> spotlightsStoreProvider;

  // Not cached. It takes eight providers and is handed only to the main presenter factory.
  private Provider<FeedPresenter> feedPresenterProvider;

  private Provider<ListLoader> listLoaderProvider;

  private Provider<GeocodeClient> geocodeClientProvider;

  // Not cached. It combines the location provider with the geocode client and is used by the main
  // and listings presenters and the map store fragment.
  private Provider<AddressGeocoder> addressGeocoderProvider;

  private Provider<ShowcaseStore> showcaseStoreProvider;

  // Not cached. It is built over the memoized showcase store and used only by the main presenter.
  private Provider<ShowcaseHelper> showcaseHelperProvider;

  private Provider<CategoryMapper> categoryMapperProvider;

  // Not cached. It feeds the hunter feed fragment presenters.
  private Provider<CalendarRepository> calendarRepositoryProvider;

  private Provider<ListingSummaryMapper> listingSummaryMapperProvider;

  // Not cached. It feeds the rewards fragment presenter.
  private Provider<SortedItemRepository> sortedItemRepositoryProvider;

  // From the c.d.storage CacheStoreFactory, not the storage one. Only the image compressor takes
  // it.
  private Provider<TempImageWriter> tempImageWriterProvider;

  // Not cached. The listing creator, item search repository, upload presenter and channel factory
  // all take it.
  private Provider<ImageCompressor> imageCompressorProvider;

  // Not cached. Its only consumer is the hunter submission presenter.
  private Provider<ListingCreator> listingCreatorProvider;

  private Provider<ItemListRepository> itemListRepositoryProvider;

  private Provider<ProductDraft> productDraftProvider;

  private Provider<PageHolder> pageHolderProvider;

  // Not cached. It is built from the search mapper, URL builder, item repository and config, and
  // only the product detail loader takes it.
  private Provider<DetailMapper2> detailMapper2Provider;

  private Provider<ProductDetailLoader> productDetailLoaderProvider;

  // Comes from a getInstance() factory with no inputs. Its only consumer is the item details
  // converter.
  private Provider<ItemStoreConverter> itemStoreConverterProvider;

  // Not cached. It is built by ListingMapperFactory and feeds the paged item loader.
  private Provider<ItemDetailsConverter> itemDetailsConverterProvider;

  private Provider<PagedItemLoader> pagedItemLoaderProvider;

  private Provider<ItemPoster> itemPosterProvider;

  // Supplied by SearchRequestFactory over the user repository and API client. It is used on the
  // item details screen.
  private Provider<WishlistService> wishlistServiceProvider;

  // Not cached. The listing submitter and the product feed loader take it.
  private Provider<OfferMapper> offerMapperProvider;

  // Not cached. It is read only when a Listings component first builds its memoized
  // ListingsPresenter.
  private Provider<ListingSubmitter> listingSubmitterProvider;

  // Not cached. The listings and search presenters take it.
  private Provider<StringListPresenter> stringListPresenterProvider;

  private Provider<NotificationMapper> notificationMapperProvider;

  // Not cached. It is built over the user repository, API client and notification mapper, and
  // feeds the notifications history presenter.
  private Provider<ScheduleRepository> scheduleRepositoryProvider;

  private Provider<PageLoader> pageLoaderProvider;

  private Provider<ListingMapper2> listingMapper2Provider;

  // Not cached. It feeds the search details presenter and needs the second listing mapper wired
  // first.
  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<EventRecorder> eventRecorderProvider;

  private Provider<ProductMapper> productMapperProvider;

  private Provider<ItemLookup> itemLookupProvider;

  // Not cached. Its only consumer is the seeker submit presenter.
  private Provider<ItemSearchRepository> itemSearchRepositoryProvider;

  private Provider<LinkService> linkServiceProvider;

  private Provider<FilteredItemRepository> filteredItemRepositoryProvider;

  private Provider<DetailMapper> detailMapperProvider;

  // Not cached. It needs both summary and detail mappers, and feeds the slot machine presenter
  // together with the filtered item repository.
  private Provider<PlaceRepository> placeRepositoryProvider;

  private Provider<ThumbnailMapper> thumbnailMapperProvider;

  private Provider<SearchResultsFetcher> searchResultsFetcherProvider;

  private Provider<GroupMapper> groupMapperProvider;

  // Not cached. Both the spin slot machine and spin win result presenters take it.
  private Provider<ItemDetailFetcher> itemDetailFetcherProvider;

  private Provider<TagLoader> tagLoaderProvider;

  private Provider<ShareImageWriter> shareImageWriterProvider;

  // Supplied by SessionGatewayFactory over the share image writer. It feeds the zoomable image
  // presenter.
  private Provider<ImageRepository> imageRepositoryProvider;

  private Provider<ItemRemover> itemRemoverProvider;

  private Provider<ReportSubmitter> reportSubmitterProvider;

  // Memoized. Only the channels presenter uses it.
  private Provider<ChannelManager> channelManagerProvider;

  // Memoized. The channels and messages presenters share it.
  private Provider<ConnectionManager> connectionManagerProvider;

  // Memoized. The channels and messages presenters share this one flag object.
  private Provider<ConnectedFlagProvider> connectedFlagProviderProvider;

  // Not cached. Every activity subcomponent in this component calls get() on it first, before its
  // own fields.
  private Provider<EventPresenter> eventPresenterProvider;

  // Not cached. Its only consumer is the HunterSubmitHost lambda.
  private Provider<ProductFeedLoader> productFeedLoaderProvider;

  // A lambda provider, so each get() constructs a new HunterSubmitHost with a fresh product feed
  // loader.
  private Provider<HunterSubmitHost> hunterSubmitHostProvider;

  // A lambda provider, so each get() constructs a new AdsManager with the current Context.
  private Provider<AdsManager> adsManagerProvider;

  // Not cached. It feeds the messages presenter.
  private Provider<ChannelFactory> channelFactoryProvider;

  // Builder providers, one per key of the injector map. A provider is only asked for a builder
  // when the dispatching injector meets an instance of its class.
  private Provider<SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<AuthActivitySubcomponent.Builder> authActivitySubcomponentBuilderProvider;

  private Provider<LogInActivitySubcomponent.Builder> logInActivityBuilderProvider;

  private Provider<SignUpActivitySubcomponent.Builder> signUpActivitySubcomponentBuilderProvider;

  private Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<GuideActivitySubcomponent.Builder> guideActivitySubcomponentBuilderProvider;

  private Provider<HunterActivitySubcomponent.Builder> hunterActivitySubcomponentBuilderProvider;

  private Provider<HunterSubmissionActivitySubcomponent.Builder> hunterSubmissionActivitySubcomponentBuilderProvider;

  private Provider<ItemDetailsActivitySubcomponent.Builder> itemDetailsActivitySubcomponentBuilderProvider;

  private Provider<ListingsActivitySubcomponent.Builder> listingsActivitySubcomponentBuilderProvider;

  private Provider<NotificationsActivitySubcomponent.Builder> notificationsActivitySubcomponentBuilderProvider;

  private Provider<NotificationsHistoryActivitySubcomponent.Builder> notificationsHistoryActivitySubcomponentBuilderProvider;

  private Provider<ProfileActivitySubcomponent.Builder> profileActivitySubcomponentBuilderProvider;

  private Provider<EditProfileActivitySubcomponent.Builder> editProfileActivitySubcomponentBuilderProvider;

  private Provider<SearchActivitySubcomponent.Builder> searchActivityBuilderProvider;

  private Provider<SearchDetailsActivitySubcomponent.Builder> searchDetailsActivitySubcomponentBuilderProvider;

  private Provider<SearchSubmittedActivitySubcomponent.Builder> searchSubmittedActivityBuilderProvider;

  private Provider<SearchWishlistActivitySubcomponent.Builder> searchWishlistActivitySubcomponentBuilderProvider;

  private Provider<SeekerSubmissionActivitySubcomponent.Builder> seekerSubmissionActivitySubcomponentBuilderProvider;

  private Provider<ShareWishlistActivitySubcomponent.Builder> shareWishlistActivityBuilderProvider;

  private Provider<SlotMachineActivitySubcomponent.Builder> slotMachineActivitySubcomponentBuilderProvider;

  private Provider<SpinSlotMachineActivitySubcomponent.Builder> spinSlotMachineActivitySubcomponentBuilderProvider;

  private Provider<SpinWinResultActivitySubcomponent.Builder> spinWinResultActivitySubcomponentBuilderProvider;

  private Provider<LoseActivitySubcomponent.Builder> loseActivitySubcomponentBuilderProvider;

  private Provider<WinActivitySubcomponent.Builder> winActivitySubcomponentBuilderProvider;

  private Provider<WishlistsActivitySubcomponent.Builder> wishlistsActivityBuilderProvider;

  private Provider<ChatActivitySubcomponent.Builder> chatActivitySubcomponentBuilderProvider;

  private Provider<ImagesActivitySubcomponent.Builder> imagesActivitySubcomponentBuilderProvider;

  // The two service entries. Services are injected through the same map, but their subcomponents
  // skip the base event presenter.
  private Provider<PingServiceSubcomponent.Builder> pingServiceSubcomponentBuilderProvider;

  private Provider<PushNotificationsServiceSubcomponent.Builder> pushNotificationsServiceSubcomponentBuilderProvider;

  // Dialog entries. Their subcomponents inject a presenter without the base event presenter.
  private Provider<AdHocDialogSubcomponent.Builder> adHocDialogSubcomponentBuilderProvider;

  private Provider<CategoriesSelectionDialogSubcomponent.Builder> categoriesSelectionDialogSubcomponentBuilderProvider;

  private Provider<GroupsSelectionDialogSubcomponent.Builder> groupsSelectionDialogSubcomponentBuilderProvider;

  // App-level fragment entries. They are also copied into the maps of the three nested activity
  // components.
  private Provider<ChannelsFragmentSubcomponent.Builder> channelsFragmentSubcomponentBuilderProvider;

  private Provider<MessagesFragmentSubcomponent.Builder> messagesFragmentSubcomponentBuilderProvider;

  private Provider<StartChatFragmentSubcomponent.Builder> startChatFragmentSubcomponentBuilderProvider;

  private Provider<MapStoreFragmentSubcomponent.Builder> mapStoreFragmentBuilderProvider;

  private Provider<TakePictureFragmentSubcomponent.Builder> takePictureFragmentSubcomponentBuilderProvider;

  // Private, so the only way in is Builder.build(), which has already checked the module. All
  // providers are wired here once, before any inject call.
  private DaggerAppComponent(AppSubcomponent.AppModule appModuleParam) {
    initialize(appModuleParam);
  }

  // Entry point: builder().appModule(module).build(). Skipping appModule makes build() throw.
  public static Builder builder() {
    return new Builder();
  }

  // Builds a new map on every call. 38 is only the expected size given to MapBuilder and equals
  // the number of put calls, so keep it in step when an entry is added or removed.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
    // A class left out of this map cannot be injected. DispatchingAndroidInjector.inject throws
    // IllegalArgumentException for any instance whose runtime class has no entry.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(38)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(AuthActivity.class, (Provider) authActivitySubcomponentBuilderProvider)
        .put(LogInActivity.class, (Provider) logInActivityBuilderProvider)
        .put(SignUpActivity.class, (Provider) signUpActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(GuideActivity.class, (Provider) guideActivitySubcomponentBuilderProvider)
        .put(HunterActivity.class, (Provider) hunterActivitySubcomponentBuilderProvider)
        .put(HunterSubmissionActivity.class, (Provider) hunterSubmissionActivitySubcomponentBuilderProvider)
        .put(ItemDetailsActivity.class, (Provider) itemDetailsActivitySubcomponentBuilderProvider)
        .put(ListingsActivity.class, (Provider) listingsActivitySubcomponentBuilderProvider)
        .put(NotificationsActivity.class, (Provider) notificationsActivitySubcomponentBuilderProvider)
        .put(NotificationsHistoryActivity.class, (Provider) notificationsHistoryActivitySubcomponentBuilderProvider)
        .put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider)
        .put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentBuilderProvider)
        .put(SearchActivity.class, (Provider) searchActivityBuilderProvider)
        .put(SearchDetailsActivity.class, (Provider) searchDetailsActivitySubcomponentBuilderProvider)
        .put(SearchSubmittedActivity.class, (Provider) searchSubmittedActivityBuilderProvider)
        .put(SearchWishlistActivity.class, (Provider) searchWishlistActivitySubcomponentBuilderProvider)
        .put(SeekerSubmissionActivity.class, (Provider) seekerSubmissionActivitySubcomponentBuilderProvider)
        .put(ShareWishlistActivity.class, (Provider) shareWishlistActivityBuilderProvider)
        .put(SlotMachineActivity.class, (Provider) slotMachineActivitySubcomponentBuilderProvider)
        .put(SpinSlotMachineActivity.class, (Provider) spinSlotMachineActivitySubcomponentBuilderProvider)
        .put(SpinWinResultActivity.class, (Provider) spinWinResultActivitySubcomponentBuilderProvider)
        .put(LoseActivity.class, (Provider) loseActivitySubcomponentBuilderProvider)
        .put(WinActivity.class, (Provider) winActivitySubcomponentBuilderProvider)
        .put(WishlistsActivity.class, (Provider) wishlistsActivityBuilderProvider)
        .put(ChatActivity.class, (Provider) chatActivitySubcomponentBuilderProvider)
        .put(ImagesActivity.class, (Provider) imagesActivitySubcomponentBuilderProvider)
        .put(PingService.class, (Provider) pingServiceSubcomponentBuilderProvider)
        .put(PushNotificationsService.class, (Provider) pushNotificationsServiceSubcomponentBuilderProvider)
        .put(AdHocDialog.class, (Provider) adHocDialogSubcomponentBuilderProvider)
        .put(CategoriesSelectionDialog.class, (Provider) categoriesSelectionDialogSubcomponentBuilderProvider)
        .put(GroupsSelectionDialog.class, (Provider) groupsSelectionDialogSubcomponentBuilderProvider)
        .put(ChannelsFragment.class, (Provider) channelsFragmentSubcomponentBuilderProvider)
        .put(MessagesFragment.class, (Provider) messagesFragmentSubcomponentBuilderProvider)
        .put(StartChatFragment.class, (Provider) startChatFragmentSubcomponentBuilderProvider)
        .put(MapStoreFragment.class, (Provider) mapStoreFragmentBuilderProvider)
        .put(TakePictureFragment.class, (Provider) takePictureFragmentSubcomponentBuilderProvider)
        .build();
  }

  // The activity, service and fragment injectors all get the same full map. Each looks up only the
  // runtime class of what it is handed, so entries of other kinds are never hit for it.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // The empty string-keyed map means lookups go by Class only.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Creates a new handler on each call and fills its fields. The ping and push services each get a
  // handler of their own instead of a shared one.
  private SomebodyWonPushHandler getSomebodyWonPushHandler() {
    return injectSomebodyWonPushHandler(SomebodyWonPushHandlerFactory.newInstance());
  }

  // Runs once, from the constructor. Each factory receives the current value of the provider
  // fields passed to it, so a provider must be assigned above the first line that passes it; a
  // field still null at that point would hand the factory null. The two lambdas near the end read
  // their fields only when get() runs.
  private void initialize(final AppSubcomponent.AppModule appModuleParam) {
    // Builder providers come first because each needs only this component. None of them is asked
    // for a builder until a matching instance is injected.
    this.splashActivitySubcomponentBuilderProvider = new HomeSecondFactory(this);
    this.authActivitySubcomponentBuilderProvider = new BookmarkFactory(this);
    this.logInActivityBuilderProvider = new LogInActivityBuilderProvider(this);
    this.signUpActivitySubcomponentBuilderProvider = new ListingsThirdFactory(this);
    this.mainActivitySubcomponentBuilderProvider = new NotificationFactory(this);
    this.guideActivitySubcomponentBuilderProvider = new OrderFactory(this);
    this.hunterActivitySubcomponentBuilderProvider = new ContactSecondFactory(this);
    this.hunterSubmissionActivitySubcomponentBuilderProvider = new MessageSecondFactory(this);
    this.itemDetailsActivitySubcomponentBuilderProvider = new HistoryFactory(this);
    this.listingsActivitySubcomponentBuilderProvider = new CartSecondFactory(this);
    this.notificationsActivitySubcomponentBuilderProvider = new CartFactory(this);
    this.notificationsHistoryActivitySubcomponentBuilderProvider = new NotificationSecondFactory(this);
    this.profileActivitySubcomponentBuilderProvider = new ListingFactory(this);
    this.editProfileActivitySubcomponentBuilderProvider = new SearchFactory(this);
    this.searchActivityBuilderProvider = new SearchActivityBuilderProvider(this);
    this.searchDetailsActivitySubcomponentBuilderProvider = new HistorySecondFactory(this);
    this.searchSubmittedActivityBuilderProvider = new SearchSubmittedActivityBuilderProvider(this);
    this.searchWishlistActivitySubcomponentBuilderProvider = new ProfileFactory(this);
    this.seekerSubmissionActivitySubcomponentBuilderProvider = new FavoriteFactory(this);
    this.shareWishlistActivityBuilderProvider = new ShareWishlistActivityBuilderProvider(this);
    this.slotMachineActivitySubcomponentBuilderProvider = new OrderSecondFactory(this);
    this.spinSlotMachineActivitySubcomponentBuilderProvider = new ReviewFactory(this);
    this.spinWinResultActivitySubcomponentBuilderProvider = new PhotoFactory(this);
    this.loseActivitySubcomponentBuilderProvider = new PhotoSecondFactory(this);
    this.winActivitySubcomponentBuilderProvider = new ContactFactory(this);
    this.wishlistsActivityBuilderProvider = new WishlistsActivityBuilderProvider(this);
    this.chatActivitySubcomponentBuilderProvider = new MessageFactory(this);
    this.imagesActivitySubcomponentBuilderProvider = new HomeFactory(this);
    this.pingServiceSubcomponentBuilderProvider = new PaymentSecondFactory(this);
    this.pushNotificationsServiceSubcomponentBuilderProvider = new SettingsSecondFactory(this);
    this.adHocDialogSubcomponentBuilderProvider = new CategoryFactory(this);
    this.categoriesSelectionDialogSubcomponentBuilderProvider = new FavoriteSecondFactory(this);
    this.groupsSelectionDialogSubcomponentBuilderProvider = new FilterFactory(this);
    this.channelsFragmentSubcomponentBuilderProvider = new SettingsFactory(this);
    this.messagesFragmentSubcomponentBuilderProvider = new PaymentFactory(this);
    this.startChatFragmentSubcomponentBuilderProvider = new AccountFactory(this);
    this.mapStoreFragmentBuilderProvider = new MapStoreFragmentBuilderProvider(this);
    this.takePictureFragmentSubcomponentBuilderProvider = new AccountSecondFactory(this);
    // Module-backed providers are not memoized here. Context, key, id and page size go back
    // through the module factory on each get().
    this.contextProvider = ContextFactory.create(appModuleParam);
    // DoubleCheck memoizes: the first get() builds the config under a lock, and every later call
    // returns that same object.
    this.appConfigProvider = DoubleCheck.provider(AppConfigFactory.create());
    this.apiKeyProvider = ApiKeyFactory.create(appModuleParam);
    this.androidIdProvider = AndroidIdFactory.create(appModuleParam);
    this.pageSizeProvider = PageSizeFactory.create(appModuleParam);
    // The analytics events object comes from the module through ApiServiceFactory. This component
    // adds no caching to it.
    this.analyticsEventsProvider = ApiServiceFactory.create(appModuleParam);
    // Needs the key and config providers assigned just above. Wired in the other order,
    // ApiClientFactory would capture null.
    this.apiClientProvider = DoubleCheck.provider(ApiClientFactory.create(apiKeyProvider, appConfigProvider));
    this.apiServiceProvider = InstanceFactory.<ApiService>createNullable(null);
    this.uxcamTrackerProvider = DoubleCheck.provider(UxcamTrackerFactory.create(androidIdProvider));
    // The tracker must be wired first because the navigator factory captures its provider here.
    this.activityNavigatorProvider = DoubleCheck.provider(ListingsRepositoryFactory.create(appModuleParam, apiServiceProvider, uxcamTrackerProvider));
    this.imageUrlBuilderProvider = ImageUrlBuilderFactory.create(appConfigProvider);
    this.userConverterProvider = AdapterFactory.create(imageUrlBuilderProvider);
    // Nothing is built at this point: DoubleCheck calls the factory only on the first get(),
    // usually during inject(App).
    this.authRepositoryProvider = DoubleCheck.provider(AuthRepositoryFactory.create(apiClientProvider, userConverterProvider));
    this.googleAuthProvider = DoubleCheck.provider(GoogleAuthFactory.create(contextProvider));
    this.authTokenManagerProvider = DoubleCheck.provider(AuthTokenManagerFactory.create(googleAuthProvider));
    // The raw cast lets DatabaseFactory's provider fit this field's type. What it returns is only
    // type-checked when a consumer uses it as a UserDataSource.
    this.userDataSourceProvider = DoubleCheck.provider((Provider) DatabaseFactory.create(contextProvider));
    // ProviderFactory here is the chat mapper package's class. It is not wrapped, so each consumer
    // gets its mapper from this factory.
    this.groupChannelMapperProvider = ProviderFactory.create(userDataSourceProvider);
    this.chatManagerProvider = DoubleCheck.provider(StoreFactory.create(groupChannelMapperProvider));
    // The connector takes context, token manager, user data source and chat manager, so all four
    // are assigned above.
    this.sendBirdConnectorProvider = DoubleCheck.provider(ChatServiceFactory.create(contextProvider, authTokenManagerProvider, userDataSourceProvider, chatManagerProvider));
    this.recentSearchesStoreProvider = DoubleCheck.provider(RecentSearchesStoreFactory.create(contextProvider));
    this.selectedGroupsProvider = DoubleCheck.provider(SelectedGroupsFactory.create(contextProvider));
    this.allelixPreferencesProvider = DoubleCheck.provider(AllelixPreferencesFactory.create(contextProvider));
    // Fully qualified because three classes named ServiceFactory are used here (auth,
    // e.a.connection and chat.connect). This auth one builds the clear-recent-searches use case
    // from the three stores and the connector.
    this.clearRecentSearchesUseCaseProvider = com.allelix.whatchubuy.auth.ServiceFactory.create(recentSearchesStoreProvider, selectedGroupsProvider, allelixPreferencesProvider, sendBirdConnectorProvider);
    // UserRepository takes seven providers, so the use case and the connector must be assigned
    // before this line.
    this.userRepositoryProvider = DoubleCheck.provider(UserRepositoryFactory.create(authRepositoryProvider, userDataSourceProvider, authTokenManagerProvider, imageUrlBuilderProvider, userConverterProvider, clearRecentSearchesUseCaseProvider, sendBirdConnectorProvider));
    // The factory package's ContextFactory, fully qualified because the unqualified ContextFactory
    // of this package already supplies contextProvider.
    this.chatNotificationConverterProvider = com.allelix.whatchubuy.factory.ContextFactory.create(contextProvider);
    this.chatNotificationManagerProvider = DoubleCheck.provider(ContextDependencyFactory.create(contextProvider, chatNotificationConverterProvider));
    // A single listener is created now. InstanceFactory.create rejects null, so this provider
    // never yields null and always returns this same object.
    this.activityListenerProvider = InstanceFactory.<ActivityListener>create(new NoOpActivityListener());
    this.counterControllerProvider = DoubleCheck.provider(CounterControllerFactory.create(allelixPreferencesProvider));
    this.locationProviderProvider = DoubleCheck.provider(LocationProviderFactory.create(contextProvider, appConfigProvider));
    this.queryFetcherProvider = QueryFetcherFactory.create(userRepositoryProvider, apiClientProvider);
    this.intentExtrasProvider = IntentExtrasFactory.create();
    this.mapExtrasProvider = MapExtrasFactory.create();
    // The message builder needs both extras providers, which is why they are wired just above.
    this.pushMessageBuilderProvider = PushMessageBuilderFactory.create(contextProvider, imageUrlBuilderProvider, mapExtrasProvider, intentExtrasProvider);
    // getInstance() takes no dependencies. DoubleCheck still turns the stream into one shared
    // object for every handler and presenter below.
    this.debouncedEventStreamProvider = DoubleCheck.provider(DebouncedEventStreamFactory.getInstance());
    // The tracked, event, status and rating handlers take the message builder, the shared stream
    // and the user repository. The simple, comment and default handlers take only the first two.
    this.trackedPushHandlerProvider = TrackedPushHandlerFactory.create(debouncedEventStreamProvider, pushMessageBuilderProvider, userRepositoryProvider);
    this.eventPushHandlerProvider = EventPushHandlerFactory.create(pushMessageBuilderProvider, debouncedEventStreamProvider, userRepositoryProvider);
    this.simplePushHandlerProvider = SimplePushHandlerFactory.create(pushMessageBuilderProvider, debouncedEventStreamProvider);
    this.statusPushHandlerProvider = StatusPushHandlerFactory.create(pushMessageBuilderProvider, debouncedEventStreamProvider, userRepositoryProvider);
    this.commentPushHandlerProvider = CommentPushHandlerFactory.create(pushMessageBuilderProvider, debouncedEventStreamProvider);
    this.ratingPushHandlerProvider = RatingPushHandlerFactory.create(pushMessageBuilderProvider, debouncedEventStreamProvider, userRepositoryProvider);
    this.defaultPushHandlerProvider = DefaultPushHandlerFactory.create(pushMessageBuilderProvider, debouncedEventStreamProvider);
    // The spin slot machine handler takes the Context and message builder but not the stream.
    this.spinSlotMachinePushHandlerProvider = SpinSlotMachinePushHandlerFactory.create(contextProvider, pushMessageBuilderProvider);
    // The registry gets the providers, not handler objects, so all eight must be assigned above
    // this line.
    this.pushHandlerRegistryProvider = PushHandlerRegistryFactory.create(simplePushHandlerProvider, trackedPushHandlerProvider, statusPushHandlerProvider, commentPushHandlerProvider, ratingPushHandlerProvider, eventPushHandlerProvider, defaultPushHandlerProvider, spinSlotMachinePushHandlerProvider);
    this.notificationHelperProvider = NotificationHelperFactory.create(contextProvider);
    this.itemMapperProvider = ItemMapperFactory.create(imageUrlBuilderProvider);
    // Depends on location, user repository, counter, API client and item mapper, all wired above.
    this.sessionPresenterProvider = SessionPresenterFactory.create(locationProviderProvider, userRepositoryProvider, counterControllerProvider, apiClientProvider, itemMapperProvider);
    this.cacheStoreProvider = DoubleCheck.provider(CacheStoreFactory.create(contextProvider));
    this.itemRepositoryProvider = DoubleCheck.provider(ItemRepositoryFactory.create(cacheStoreProvider, apiClientProvider));
    this.searchMapperProvider = SearchMapperFactory.create(imageUrlBuilderProvider);
    this.searchRepositoryProvider = DoubleCheck.provider(SearchRepositoryFactory.create(userRepositoryProvider, apiClientProvider, searchMapperProvider, imageUrlBuilderProvider, locationProviderProvider, counterControllerProvider));
    this.wishlistRepositoryProvider = DoubleCheck.provider(WishlistRepositoryFactory.create(selectedGroupsProvider));
    this.listMapperProvider = ListMapperFactory.create(imageUrlBuilderProvider);
    this.photoMapperProvider = PhotoMapperFactory.create(imageUrlBuilderProvider);
    this.orderMapperProvider = OrderMapperFactory.create(imageUrlBuilderProvider, listMapperProvider, photoMapperProvider);
    this.trendingSearchesStoreProvider = DoubleCheck.provider(TrendingSearchesStoreFactory.create(contextProvider));
    this.listStoreProvider = DoubleCheck.provider(ListStoreFactory.create(trendingSearchesStoreProvider));
    this.spotlightsStoreProvider = DoubleCheck.provider(SpotlightsStoreFactory.create(contextProvider));
    // The feed presenter takes eight providers, so the order, list and photo mappers, both stores
    // and the item repository are all assigned first.
    this.feedPresenterProvider = FeedPresenterFactory.create(orderMapperProvider, locationProviderProvider, apiClientProvider, userRepositoryProvider, itemRepositoryProvider, listStoreProvider, spotlightsStoreProvider, listMapperProvider);
    this.listLoaderProvider = ListLoaderFactory.create(spotlightsStoreProvider, listMapperProvider);
    this.geocodeClientProvider = GeocodeClientFactory.create(apiKeyProvider);
    this.addressGeocoderProvider = AddressGeocoderFactory.create(locationProviderProvider, geocodeClientProvider);
    this.showcaseStoreProvider = DoubleCheck.provider(ShowcaseStoreFactory.create(contextProvider));
    // FeedLoaderFactory is what builds the ShowcaseHelper, from the memoized showcase store.
    this.showcaseHelperProvider = FeedLoaderFactory.create(showcaseStoreProvider);
    this.categoryMapperProvider = CategoryMapperFactory.create(imageUrlBuilderProvider);
    this.calendarRepositoryProvider = CalendarRepositoryFactory.create(apiClientProvider, userRepositoryProvider, locationProviderProvider, categoryMapperProvider);
    this.listingSummaryMapperProvider = ListingSummaryMapperFactory.create(imageUrlBuilderProvider);
    this.sortedItemRepositoryProvider = SortedItemRepositoryFactory.create(apiClientProvider, locationProviderProvider, userRepositoryProvider, listingSummaryMapperProvider);
    // Fully qualified because two CacheStoreFactory classes are used. This c.d.storage one yields
    // the temp image writer, while the imported storage one yields CacheStore.
    this.tempImageWriterProvider = com.allelix.whatchubuy.c.d.storage.CacheStoreFactory.create(contextProvider);
    // Needs the temp image writer just above. The compressor is not cached, so each consumer gets
    // its own from this factory.
    this.imageCompressorProvider = ImageCompressorFactory.create(contextProvider, tempImageWriterProvider);
    this.listingCreatorProvider = ListingCreatorFactory.create(imageCompressorProvider, apiClientProvider, userRepositoryProvider, locationProviderProvider);
    this.itemListRepositoryProvider = ItemListRepositoryFactory.create(locationProviderProvider, apiClientProvider, userRepositoryProvider);
    this.productDraftProvider = ProductDraftFactory.create(userRepositoryProvider, apiClientProvider);
    this.pageHolderProvider = PageHolderFactory.create(apiClientProvider, userRepositoryProvider);
    this.detailMapper2Provider = DetailMapperFactory2.create(searchMapperProvider, imageUrlBuilderProvider, itemRepositoryProvider, appConfigProvider);
    this.productDetailLoaderProvider = ProductDetailLoaderFactory.create(userRepositoryProvider, apiClientProvider, detailMapper2Provider);
    // getInstance() factories take no inputs. The item store converter and the notification mapper
    // both come from such factories.
    this.itemStoreConverterProvider = ItemMapperFactory2.getInstance();
    // ListingMapperFactory builds the ItemDetailsConverter from the search mapper, store
    // converter, URL builder and config.
    this.itemDetailsConverterProvider = ListingMapperFactory.create(searchMapperProvider, itemStoreConverterProvider, imageUrlBuilderProvider, appConfigProvider);
    this.pagedItemLoaderProvider = PagedItemLoaderFactory.create(userRepositoryProvider, apiClientProvider, itemDetailsConverterProvider, locationProviderProvider, counterControllerProvider);
    this.itemPosterProvider = ItemPosterFactory.create(userRepositoryProvider, apiClientProvider);
    // SearchRequestFactory is the source of the WishlistService.
    this.wishlistServiceProvider = SearchRequestFactory.create(userRepositoryProvider, apiClientProvider);
    this.offerMapperProvider = OfferMapperFactory.create(imageUrlBuilderProvider, itemRepositoryProvider);
    this.listingSubmitterProvider = ListingSubmitterFactory.create(apiClientProvider, allelixPreferencesProvider, offerMapperProvider, locationProviderProvider, userRepositoryProvider, counterControllerProvider);
    this.stringListPresenterProvider = StringListPresenterFactory.create(recentSearchesStoreProvider);
    this.notificationMapperProvider = NotificationMapperFactory.getInstance();
    this.scheduleRepositoryProvider = ScheduleRepositoryFactory.create(userRepositoryProvider, apiClientProvider, notificationMapperProvider);
    this.pageLoaderProvider = PageLoaderFactory.create(apiClientProvider, userRepositoryProvider);
    this.listingMapper2Provider = ListingMapperFactory2.create(imageUrlBuilderProvider, itemRepositoryProvider, searchMapperProvider);
    this.locationRepositoryProvider = LocationRepositoryFactory.create(userRepositoryProvider, apiClientProvider, listingMapper2Provider);
    this.eventRecorderProvider = EventRecorderFactory.create(apiClientProvider, userRepositoryProvider);
    this.productMapperProvider = ProductMapperFactory.create(imageUrlBuilderProvider);
    this.itemLookupProvider = ItemLookupFactory.create(userRepositoryProvider, apiClientProvider, productMapperProvider);
    this.itemSearchRepositoryProvider = ItemSearchRepositoryFactory.create(imageCompressorProvider, apiClientProvider, allelixPreferencesProvider, userRepositoryProvider, locationProviderProvider, counterControllerProvider);
    this.linkServiceProvider = LinkServiceFactory.create(contextProvider, userRepositoryProvider);
    this.filteredItemRepositoryProvider = FilteredItemRepositoryFactory.create(apiClientProvider, locationProviderProvider, userRepositoryProvider, listingSummaryMapperProvider);
    this.detailMapperProvider = DetailMapperFactory.create(imageUrlBuilderProvider);
    this.placeRepositoryProvider = PlaceRepositoryFactory.create(apiClientProvider, locationProviderProvider, userRepositoryProvider, listingSummaryMapperProvider, detailMapperProvider);
    this.thumbnailMapperProvider = ThumbnailMapperFactory.create(imageUrlBuilderProvider);
    this.searchResultsFetcherProvider = SearchResultsFetcherFactory.create(userRepositoryProvider, apiClientProvider, thumbnailMapperProvider);
    this.groupMapperProvider = GroupMapperFactory.create(imageUrlBuilderProvider);
    this.itemDetailFetcherProvider = ItemDetailFetcherFactory.create(userRepositoryProvider, apiClientProvider, groupMapperProvider);
    this.tagLoaderProvider = TagLoaderFactory.create(userRepositoryProvider, apiClientProvider);
    // PrefsStoreFactory yields the ShareImageWriter from the Context.
    this.shareImageWriterProvider = PrefsStoreFactory.create(contextProvider);
    this.imageRepositoryProvider = SessionGatewayFactory.create(shareImageWriterProvider);
    this.itemRemoverProvider = ItemRemoverFactory.create(userRepositoryProvider, apiClientProvider);
    this.reportSubmitterProvider = ReportSubmitterFactory.create(userRepositoryProvider, apiClientProvider);
    // EntryFactory builds the memoized ChannelManager over the group channel mapper.
    this.channelManagerProvider = DoubleCheck.provider(EntryFactory.create(groupChannelMapperProvider));
    // The e.a.connection ServiceFactory, building the memoized ConnectionManager from Context,
    // connector and user data source.
    this.connectionManagerProvider = DoubleCheck.provider(com.allelix.whatchubuy.e.a.connection.ServiceFactory.create(contextProvider, sendBirdConnectorProvider, userDataSourceProvider));
    // The flag comes from a no-argument getInstance(), and DoubleCheck keeps one for the
    // component.
    this.connectedFlagProviderProvider = DoubleCheck.provider(SingletonProvider.getInstance());
    // Built with new rather than a static create. It wraps the memoized stream, and every activity
    // injection calls get() on it.
    this.eventPresenterProvider = new EventPresenterFactory(debouncedEventStreamProvider);
    this.productFeedLoaderProvider = ProductFeedLoaderFactory.create(apiClientProvider, offerMapperProvider, locationProviderProvider, userRepositoryProvider, wishlistRepositoryProvider);
    // The lambda reads productFeedLoaderProvider and pageSizeProvider when get() runs, not now.
    // Each call builds a new HunterSubmitHost with a fresh product feed loader.
    this.hunterSubmitHostProvider = () -> new HunterSubmitHost(productFeedLoaderProvider.get(), pageSizeProvider.get());
    // Each get() builds a new AdsManager from the Context provider.
    this.adsManagerProvider = () -> new AdsManager(contextProvider.get());
    // The chat.connect ServiceFactory, building the ChannelFactory from the image compressor and
    // group channel mapper.
    this.channelFactoryProvider = com.allelix.whatchubuy.chat.connect.ServiceFactory.create(imageCompressorProvider, groupChannelMapperProvider);
  }

  // The App calls this with itself. Everything it receives comes from providers wired in
  // initialize.
  @Override
  public void inject(App arg0) {
    injectApp(arg0);
  }

  // Sets the App's fields in turn. Memoized providers give App the same instances that screens get
  // later. The last three calls each build a separate DispatchingAndroidInjector over its own
  // freshly built copy of the 38-entry map.
  private App injectApp(App instance) {
    // The setter names are App's own; the argument types say what App gets. For example,
    // injectSessionHandler receives the chat notification manager and injectRxBus receives the
    // ApiClient.
    AppMembersInjector.injectSessionHandler(instance, chatNotificationManagerProvider.get());
    AppMembersInjector.injectLogger(instance, activityListenerProvider.get());
    AppMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    AppMembersInjector.injectAppComponent(instance, sendBirdConnectorProvider.get());
    AppMembersInjector.injectRxBus(instance, apiClientProvider.get());
    AppMembersInjector.injectUxcamTracker(instance, activityNavigatorProvider.get());
    AppMembersInjector.injectAnalytics(instance, analyticsEventsProvider.get());
    // After these three setters the App can route activity, service and fragment injection.
    // Anything injected before inject(App) has run would find no injector.
    AppMembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    AppMembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    AppMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    return instance;
  }

  // Field-injects the Context, the notifier from the uncached NotificationHelper provider and the
  // shared event stream into a handler built without arguments.
  private SomebodyWonPushHandler injectSomebodyWonPushHandler(SomebodyWonPushHandler instance) {
    SomebodyWonPushHandlerMembersInjector.injectContext(instance, contextProvider.get());
    SomebodyWonPushHandlerMembersInjector.injectNotifier(instance, notificationHelperProvider.get());
    SomebodyWonPushHandlerMembersInjector.injectDispatcher(instance, debouncedEventStreamProvider.get());
    return instance;
  }

  // Collects the one required module. Each build() call returns a new component whose memoized
  // objects are separate from any earlier component's.
  public static final class Builder {
    private AppSubcomponent.AppModule appModule;

    private Builder() {
    }

    /**
     * Throws NullPointerException at once on null. Calling it again replaces the stored module.
     */
    public Builder appModule(AppSubcomponent.AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Throws IllegalStateException naming AppModule when appModule was never set.
     */
    public AppSubcomponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppSubcomponent.AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }

  // create throws NullPointerException on a null activity. Otherwise it returns a new, stateless
  // splash subcomponent.
  final class SplashActivitySubcomponentBuilder implements SplashActivitySubcomponent.Builder {
    @Override
    public SplashActivitySubcomponent create(SplashActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SplashActivitySubcomponentImpl(arg0);
    }
  }

  // Stores nothing. The activity argument is dropped, and every dependency is read from
  // DaggerAppComponent.this when inject runs.
  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity arg0) {
    }

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    /**
     * Order: base event presenter, then a splash presenter, then intent extras, the push message
     * builder and the memoized navigator.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivityInjector.injectPresenter(instance, DaggerAppComponent.this.eventPresenterProvider.get());
      // A new presenter factory is made per injection over six App providers, and get() is called
      // once. The navigator, connector, location, counter and user repository it wraps stay shared
      // across screens.
      SplashActivity_MembersInjector.injectPresenter(instance, SplashPresenterImpl_Factory.create(DaggerAppComponent.this.counterControllerProvider, DaggerAppComponent.this.activityNavigatorProvider, DaggerAppComponent.this.queryFetcherProvider, DaggerAppComponent.this.userRepositoryProvider, DaggerAppComponent.this.sendBirdConnectorProvider, DaggerAppComponent.this.locationProviderProvider).get());
      SplashActivity_MembersInjector.injectPushService(instance, DaggerAppComponent.this.intentExtrasProvider.get());
      SplashActivity_MembersInjector.injectNotifications(instance, DaggerAppComponent.this.pushMessageBuilderProvider.get());
      SplashActivity_MembersInjector.injectChatSettings(instance, DaggerAppComponent.this.activityNavigatorProvider.get());
      return instance;
    }
  }

  // Null-checks the activity and returns a new auth subcomponent.
  final class AuthActivitySubcomponentBuilder implements AuthActivitySubcomponent.Builder {
    @Override
    public AuthActivitySubcomponent create(AuthActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AuthActivitySubcomponentImpl(arg0);
    }
  }

  private final class AuthActivitySubcomponentImpl implements AuthActivitySubcomponent {
    private AuthActivitySubcomponentImpl(AuthActivity arg0) {
    }

    @Override
    public void inject(AuthActivity arg0) {
      injectAuthActivity(arg0);
    }

    /**
     * Auth gets the memoized navigator in its analytics slot, the shared GoogleAuth, and a
     * presenter built from the user repository and analytics events.
     */
    private AuthActivity injectAuthActivity(AuthActivity instance) {
      BaseActivityInjector.injectPresenter(instance, DaggerAppComponent.this.eventPresenterProvider.get());
      AuthActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.activityNavigatorProvider.get());
      AuthActivity_MembersInjector.injectGoogleSignIn(instance, DaggerAppComponent.this.googleAuthProvider.get());
      AuthActivity_MembersInjector.injectPresenter(instance, AuthPresenter_Factory.create(DaggerAppComponent.this.userRepositoryProvider, DaggerAppComponent.this.analyticsEventsProvider).get());
      return instance;
    }
  }

  // Null-checks the activity and returns a new log-in subcomponent.
  final class LogInActivityBuilder implements LogInActivitySubcomponent.Builder {
    @Override
    public LogInActivitySubcomponent create(LogInActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LogInActivitySubcomponentImpl(arg0);
    }
  }

  private final class LogInActivitySubcomponentImpl implements LogInActivitySubcomponent {
    private LogInActivitySubcomponentImpl(LogInActivity arg0) {
    }

    @Override
    public void inject(LogInActivity arg0) {
      injectLogInActivity(arg0);
    }

    /**
     * Log-in needs only the base presenter and a presenter over the user repository and analytics
     * events.
     */
    private LogInActivity injectLogInActivity(LogInActivity instance) {
      BaseActivityInjector.injectPresenter(instance, DaggerAppComponent.this.eventPresenterProvider.get());
      LogInActivityMembersInjector.injectPresenter(instance, LogInPresenterImpl_Factory.create(DaggerAppComponent.this.userRepositoryProvider, DaggerAppComponent.this.analyticsEventsProvider).get());
      return instance;
    }
  }

  // Null-checks the activity and returns a new sign-up subcomponent.
  final class SignUpActivitySubcomponentBuilder implements SignUpActivitySubcomponent.Builder {
    @Override
    public SignUpActivitySubcomponent create(SignUpActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SignUpActivitySubcomponentImpl(arg0);
    }
  }

  private final class SignUpActivitySubcomponentImpl implements SignUpActivitySubcomponent {
    private SignUpActivitySubcomponentImpl(SignUpActivity arg0) {
    }

    @Override
    public void inject(SignUpActivity arg0) {
      injectSignUpActivity(arg0);
    }

    /**
     * Sign-up mirrors log-in: base presenter, then a presenter over the user repository and
     * analytics events.
     */
    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      BaseActivityInjector.injectPresenter(instance, DaggerAppComponent.this.eventPresenterProvider.get());
      SignUpActivity_MembersInjector.injectPresenter(instance, SignUpPresenter_Factory.create(DaggerAppComponent.this.userRepositoryProvider, DaggerAppComponent.this.analyticsEventsProvider).get());
      return instance;
    }
  }

  // Null-checks the activity and returns a new main subcomponent.
  final class MainActivitySubcomponentBuilder implements MainActivitySubcomponent.Builder {
    @Override
    public MainActivitySubcomponent create(MainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MainActivitySubcomponentImpl(arg0);
    }
  }

  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity arg0) {
    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    /**
     * Main gets the base presenter, a presenter, the no-op listener as its app state and the
     * memoized navigator as its router.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivityInjector.injectPresenter(instance, DaggerAppComponent.this.eventPresenterProvider.get());
      // The presenter factory takes twelve App providers. The feed presenter, hunter submit host,
      // list loader, geocoder, showcase helper and two push handler providers are uncached. User
      // repository, counter, wishlists, connector and navigator are shared singletons.
      MainActivityInjector.injectPresenter(instance, MainPresenterImplFactory.create(DaggerAppComponent.this.userRepositoryProvider, DaggerAppComponent.this.counterControllerProvider, DaggerAppComponent.this.feedPresenterProvider, DaggerAppComponent.this.hunterSubmitHostProvider, DaggerAppComponent.this.wishlistRepositoryProvider, DaggerAppComponent.this.listLoaderProvider, DaggerAppComponent.this.addressGeocoderProvider, DaggerAppComponent.this.showcaseHelperProvider, DaggerAppComponent.this.sendBirdConnectorProvider, DaggerAppComponent.this.trackedPushHandlerProvider, DaggerAppComponent.this.eventPushHandlerProvider, DaggerAppComponent.this.activityNavigatorProvider).get());
      MainActivityInjector.injectAppState(instance, DaggerAppComponent.this.activityListenerProvider.get());
      MainActivityInjector.injectRouter(instance, DaggerAppComponent.this.activityNavigatorProvider.get());
      return instance;
    }
  }

  // Null-checks the activity and returns a new guide subcomponent.
  final class GuideActivitySubcomponentBuilder implements GuideActivitySubcomponent.Builder {
    @Override
    public GuideActivitySubcomponent create(GuideActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new GuideActivitySubcomponentImpl(arg0);
    }
  }

  private final class GuideActivitySubcomponentImpl implements GuideActivitySubcomponent {
    private GuideActivitySubcomponentImpl(GuideActivity arg0) {
    }

    @Override
    public void inject(GuideActivity arg0) {
      injectGuideActivity(arg0);
    }

    /**
     * Guide needs only the base event presenter.
     */
    private GuideActivity injectGuideActivity(GuideActivity instance) {
      BaseActivityInjector.injectPresenter(instance, DaggerAppComponent.this.eventPresenterProvider.get());
      return instance;
    }
  }

  // Returns a new HunterActivityComponent per activity. That component owns the event bus its
  // fragments share.
  final class HunterActivitySubcomponentBuilder implements HunterActivitySubcomponent.Builder {
    @Override
    public HunterActivitySubcomponent create(HunterActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new HunterActivityComponent(arg0);
    }
  }

  // Per-activity component. Its memoized event bus lives as long as this object, so the activity
  // presenter and every fragment injected through it get the same bus, while another
  // HunterActivity gets a different one.
  final class HunterActivityComponent implements HunterActivitySubcomponent {
    /**
     * Providers of the two fragment subcomponent factories, added to this component's own map.
     */
    private Provider<HunterFeedSubcomponent.Factory> hunterFeedSubcomponentBuilderProvider;

    private Provider<RewardsSubcomponent.Factory> rewardsSubcomponentBuilderProvider;

    private Provider<HunterEventBus> hunterEventBusProvider;

    private HunterActivityComponent(HunterActivity arg0) {
      initialize(arg0);
    }

    /**
     * Repeats all 38 App entries and adds the feed and rewards fragments, 40 in all. This
     * activity's fragment injector can therefore still inject App-level fragments such as
     * MapStoreFragment.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(40)
          .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)
          .put(AuthActivity.class, (Provider) DaggerAppComponent.this.authActivitySubcomponentBuilderProvider)
          .put(LogInActivity.class, (Provider) DaggerAppComponent.this.logInActivityBuilderProvider)
          .put(SignUpActivity.class, (Provider) DaggerAppComponent.this.signUpActivitySubcomponentBuilderProvider)
          .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)
          .put(GuideActivity.class, (Provider) DaggerAppComponent.this.guideActivitySubcomponentBuilderProvider)
          .put(HunterActivity.class, (Provider) DaggerAppComponent.this.hunterActivitySubcomponentBuilderProvider)
          .put(HunterSubmissionActivity.class, (Provider) DaggerAppComponent.this.hunterSubmissionActivitySubcomponentBuilderProvider)
          .put(ItemDetailsActivity.class, (Provider) DaggerAppComponent.this.itemDetailsActivitySubcomponentBuilderProvider)
          .put(ListingsActivity.class, (Provider) DaggerAppComponent.this.listingsActivitySubcomponentBuilderProvider)
          .put(NotificationsActivity.class, (Provider) DaggerAppComponent.this.notificationsActivitySubcomponentBuilderProvider)
          .put(NotificationsHistoryActivity.class, (Provider) DaggerAppComponent.this.notificationsHistoryActivitySubcomponentBuilderProvider)
          .put(ProfileActivity.class, (Provider) DaggerAppComponent.this.profileActivitySubcomponentBuilderProvider)
          .put(EditProfileActivity.class, (Provider) DaggerAppComponent.this.editProfileActivitySubcomponentBuilderProvider)
          .put(SearchActivity.class, (Provider) DaggerAppComponent.this.searchActivityBuilderProvider)
          .put(SearchDetailsActivity.class, (Provider) DaggerAppComponent.this.searchDetailsActivitySubcomponentBuilderProvider)
          .put(SearchSubmittedActivity.class, (Provider) DaggerAppComponent.this.searchSubmittedActivityBuilderProvider)
          .put(SearchWishlistActivity.class, (Provider) DaggerAppComponent.this.searchWishlistActivitySubcomponentBuilderProvider)
          .put(SeekerSubmissionActivity.class, (Provider) DaggerAppComponent.this.seekerSubmissionActivitySubcomponentBuilderProvider)
          .put(ShareWishlistActivity.class, (Provider) DaggerAppComponent.this.shareWishlistActivityBuilderProvider)
          .put(SlotMachineActivity.class, (Provider) DaggerAppComponent.this.slotMachineActivitySubcomponentBuilderProvider)
          .put(SpinSlotMachineActivity.class, (Provider) DaggerAppComponent.this.spinSlotMachineActivitySubcomponentBuilderProvider)
          .put(SpinWinResultActivity.class, (Provider) DaggerAppComponent.this.spinWinResultActivitySubcomponentBuilderProvider)
          .put(LoseActivity.class, (Provider) DaggerAppComponent.this.loseActivitySubcomponentBuilderProvider)
          .put(WinActivity.class, (Provider) DaggerAppComponent.this.winActivitySubcomponentBuilderProvider)
          .put(WishlistsActivity.class, (Provider) DaggerAppComponent.this.wishlistsActivityBuilderProvider)
          .put(ChatActivity.class, (Provider) DaggerAppComponent.this.chatActivitySubcomponentBuilderProvider)
          .put(ImagesActivity.class, (Provider) DaggerAppComponent.this.imagesActivitySubcomponentBuilderProvider)
          .put(PingService.class, (Provider) DaggerAppComponent.this.pingServiceSubcomponentBuilderProvider)
          .put(PushNotificationsService.class, (Provider) DaggerAppComponent.this.pushNotificationsServiceSubcomponentBuilderProvider)
          .put(AdHocDialog.class, (Provider) DaggerAppComponent.this.adHocDialogSubcomponentBuilderProvider)
          .put(CategoriesSelectionDialog.class, (Provider) DaggerAppComponent.this.categoriesSelectionDialogSubcomponentBuilderProvider)
          .put(GroupsSelectionDialog.class, (Provider) DaggerAppComponent.this.groupsSelectionDialogSubcomponentBuilderProvider)
          .put(ChannelsFragment.class, (Provider) DaggerAppComponent.this.channelsFragmentSubcomponentBuilderProvider)
          .put(MessagesFragment.class, (Provider) DaggerAppComponent.this.messagesFragmentSubcomponentBuilderProvider)
          .put(StartChatFragment.class, (Provider) DaggerAppComponent.this.startChatFragmentSubcomponentBuilderProvider)
          .put(MapStoreFragment.class, (Provider) DaggerAppComponent.this.mapStoreFragmentBuilderProvider)
          .put(TakePictureFragment.class, (Provider) DaggerAppComponent.this.takePictureFragmentSubcomponentBuilderProvider)
          .put(HunterFeedFragment.class, (Provider) hunterFeedSubcomponentBuilderProvider)
          .put(RewardsFragment.class, (Provider) rewardsSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Built on this component's own map rather than the App's, so only this injector knows the
     * hunter fragments.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * The bus provider is memoized, so every get() on this component returns the same
     * HunterEventBus.
     */
    private void initialize(final HunterActivity arg0) {
      this.hunterFeedSubcomponentBuilderProvider = new HunterListFactory(this);
      this.rewardsSubcomponentBuilderProvider = new HunterDetailFactory(this);
      this.hunterEventBusProvider = DoubleCheck.provider(HunterEventBusFactory.create());
    }

    @Override
    public void inject(HunterActivity arg0) {
      injectHunterActivity(arg0);
    }

    /**
     * The activity gets a presenter over the user repository, this component's bus and analytics,
     * then the fragment injector that knows HunterFeedFragment and RewardsFragment, then the
     * navigator.
     */
    private HunterActivity injectHunterActivity(HunterActivity instance) {
      BaseActivityInjector.injectPresenter(instance, DaggerAppComponent.this.eventPresenterProvider.get());
      HunterActivityMembersInjector.injectPresenter(instance, HunterRewardsPresenter_Factory.create(DaggerAppComponent.this.userRepositoryProvider, hunterEventBusProvider, DaggerAppComponent.this.analyticsEventsProvider).get());
      HunterActivityMembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      HunterActivityMembersInjector.injectPrizesTracker(instance, DaggerAppComponent.this.activityNavigatorProvider.get());
      return instance;
    }

    /**
     * Null-checks the fragment and returns a new feed fragment subcomponent.
     */
    final class HunterFeedSubcomponentBuilder implements HunterFeedSubcomponent.Factory {
      @Override
      public HunterFeedSubcomponent create(HunterFeedFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new HunterFeedSubcomponentImpl(arg0);
      }
    }

    /**
     * Inner to HunterActivityComponent, so hunterEventBusProvider here is the owning activity's
     * bus.
     */
    private final class HunterFeedSubcomponentImpl implements HunterFeedSubcomponent {
      private HunterFeedSubcomponentImpl(HunterFeedFragment arg0) {
      }

      @Override
      public void inject(HunterFeedFragment arg0) {
        injectHunterFeedFragment(arg0);
      }

      /**
       * Each feed fragment presenter pairs the App's calendar repository with the activity's bus,
       * the same bus the activity presenter was built on.
       */
      private HunterFeedFragment injectHunterFeedFragment(HunterFeedFragment instance) {
        HunterFeedFragment_MembersInjector.injectPresenter(instance, HunterFeedPresenter_Factory.create(DaggerAppComponent.this.calendarRepositoryProvider, hunterEventBusProvider).get());
        return instance;
      }
    }


    /**
     * Null-checks the fragment and returns a new rewards subcomponent.
     */
    final class RewardsSubcomponentBuilder implements RewardsSubcomponent.Factory {
      @Override
      public RewardsSubcomponent create(RewardsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new RewardsSubcomponentImpl(arg0);
      }
    }

    private final class RewardsSubcomponentImpl implements RewardsSubcomponent {
      private RewardsSubcomponentImpl(RewardsFragment arg0) {
      }

      /**
       * Builds a fresh adapter and sets its prize listener to the analytics events object. It runs
       * once per rewards fragment injection.
       */
      private PrizesGroupsAdapter getPrizesGroupsAdapter() {
        PrizesGroupsAdapter adapter = PrizesGroupsAdapterFactory.create();
        PrizesGroupsAdapterMembersInjector.injectPrizeListener(adapter, DaggerAppComponent.this.analyticsEventsProvider.get());
        return adapter;
      }

      @Override
      public void inject(RewardsFragment arg0) {
        injectRewardsFragment(arg0);
      }

      /**
       * The rewards presenter uses the sorted item repository and analytics but not the bus. The
       * adapter is injected after the presenter.
       */
      private RewardsFragment injectRewardsFragment(RewardsFragment instance) {
        RewardsFragment_MembersInjector.injectPresenter(instance, HunterStatusPresenter_Factory.create(DaggerAppComponent.this.sortedItemRepositoryProvider, DaggerAppComponent.this.analyticsEventsProvider).get());
        RewardsFragment_MembersInjector.injectAdapter(instance, getPrizesGroupsAdapter());
        return instance;
      }
    }

  }

  // Null-checks the activity and returns a new hunter submission subcomponent.
  final class HunterSubmissionActivitySubcomponentBuilder implements HunterSubmissionActivitySubcomponent.Builder {
    @Override
    public HunterSubmissionActivitySubcomponent create(HunterSubmissionActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new HunterSubmissionActivitySubcomponentImpl(arg0);
    }
  }

  private final class HunterSubmissionActivitySubcomponentImpl implements HunterSubmissionActivitySubcomponent {
    private HunterSubmissionActivitySubcomponentImpl(HunterSubmissionActivity arg0) {
    }

    @Override
    public void inject(HunterSubmissionActivity arg0) {
      injectHunterSubmissionActivity(arg0);
    }

    /**
     * The presenter is built from listing creator, item list repository, user repository,
     * analytics and counter. The creator and list repository are uncached, so each injection gets
     * objects from their factories.
     */
    private HunterSubmissionActivity injectHunterSubmissionActivity(HunterSubmissionActivity instance) {
      BaseActivityInjector.injectPresenter(instance, DaggerAppComponent.this.eventPresenterProvider.get());
      HunterSubmissionActivityInjector.injectPresenter(instance, HunterSubmitPresenterFactory.create(DaggerAppComponent.this.listingCreatorProvider, DaggerAppComponent.this.itemListRepositoryProvider, DaggerAppComponent.this.userRepositoryProvider, DaggerAppComponent.this.analyticsEventsProvider, DaggerAppComponent.this.counterControllerProvider).get());
      return instance;
    }
  }

  // Null-checks the activity and returns a new item details subcomponent.
  final class ItemDetailsActivitySubcomponentBuilder implements ItemDetailsActivitySubcomponent.Builder {
    @Override
    public ItemDetailsActivitySubcomponent create(ItemDetailsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ItemDetailsActivitySubcomponentImpl(arg0);
    }
  }

  private final class ItemDetailsActivitySubcomponentImpl implements ItemDetailsActivitySubcomponent {
    private ItemDetailsActivitySubcomponentImpl(ItemDetailsActivity arg0) {
    }

    @Override
    public void inject(ItemDetailsActivity arg0) {
      injectItemDetailsActivity(arg0);
    }

    /**
     * Item details gets a presenter over nine providers, then the no-op listener in its analytics
     * slot and the navigator in its account manager slot; the argument types decide what it
     * receives.
     */
    private ItemDetailsActivity injectItemDetailsActivity(ItemDetailsActivity instance) {
      BaseActivityInjector.injectPresenter(instance, DaggerAppComponent.this.eventPresenterProvider.get());
      ItemDetailsActivity_MembersInjector.injectPresenter(instance, ItemDetailsPresenter_Factory.create(DaggerAppComponent.this.searchRepositoryProvider, DaggerAppComponent.this.productDraftProvider, DaggerAppComponent.this.pageHolderProvider, DaggerAppComponent.this.userRepositoryProvider, DaggerAppComponent.this.productDetailLoaderProvider, DaggerAppComponent.this.pagedItemLoaderProvider, DaggerAppComponent.this.itemPosterProvider, DaggerAppComponent.this.wishlistServiceProvider, DaggerAppComponent.this.analyticsEventsProvider).get());
      ItemDetailsActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.activityListenerProvider.get());
      ItemDetailsActivity_MembersInjector.injectAccountManager(instance, DaggerAppComponent.this.activityNavigatorProvider.get());
      return instance;
    }
  }

  // Returns a new ListingsActivityComponent per activity, which holds the listings store its
  // fragments share.
  final class ListingsActivitySubcomponentBuilder implements ListingsActivitySubcomponent.Builder {
    @Override
    public ListingsActivitySubcomponent create(ListingsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ListingsActivityComponent(arg0);
    }
  }

  // Per-activity component. One memoized ListingsPresenter is shared by the activity's presenter
  // and both fragments' presenters, and a second ListingsActivity gets its own.
  final class ListingsActivityComponent implements ListingsActivitySubcomponent {
    private Provider<ListingsItemSubcomponent.Builder> listingsItemSubcomponentBuilderProvider;

    private Provider<ListingsDetailSubcomponent.Builder> listingsDetailSubcomponentBuilderProvider;

    /**
     * Fully qualified to pick the presenter package's ListingsPresenter, because the activity's
     * presenter comes from the presenter2 package.
     */
    private Provider<com.allelix.whatchubuy.presentation.screens.listings.presenter.ListingsPresenter> listingsStoreProvider;

    private ListingsActivityComponent(ListingsActivity arg0) {
      initialize(arg0);
    }

    /**
     * 40 entries: the App's 38 plus the feed and map fragments.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(40)
          .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)
          .put(AuthActivity.class, (Provider) DaggerAppComponent.this.authActivitySubcomponentBuilderProvider)
          .put(LogInActivity.class, (Provider) DaggerAppComponent.this.logInActivityBuilderProvider)
          .put(SignUpActivity.class, (Provider) DaggerAppComponent.this.signUpActivitySubcomponentBuilderProvider)
          .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)
          .put(GuideActivity.class, (Provider) DaggerAppComponent.this.guideActivitySubcomponentBuilderProvider)
          .put(HunterActivity.class, (Provider) DaggerAppComponent.this.hunterActivitySubcomponentBuilderProvider)
          .put(HunterSubmissionActivity.class, (Provider) DaggerAppComponent.this.hunterSubmissionActivitySubcomponentBuilderProvider)
          .put(ItemDetailsActivity.class, (Provider) DaggerAppComponent.this.itemDetailsActivitySubcomponentBuilderProvider)
          .put(ListingsActivity.class, (Provider) DaggerAppComponent.this.listingsActivitySubcomponentBuilderProvider)
          .put(NotificationsActivity.class, (Provider) DaggerAppComponent.this.notificationsActivitySubcomponentBuilderProvider)
          .put(NotificationsHistoryActivity.class, (Provider) DaggerAppComponent.this.notificationsHistoryActivitySubcomponentBuilderProvider)
          .put(ProfileActivity.class, (Provider) DaggerAppComponent.this.profileActivitySubcomponentBuilderProvider)
          .put(EditProfileActivity.class, (Provider) DaggerAppComponent.this.editProfileActivitySubcomponentBuilderProvider)
          .put(SearchActivity.class, (Provider) DaggerAppComponent.this.searchActivityBuilderProvider)
          .put(SearchDetailsActivity.class, (Provider) DaggerAppComponent.this.searchDetailsActivitySubcomponentBuilderProvider)
          .put(SearchSubmittedActivity.class, (Provider) DaggerAppComponent.this.searchSubmittedActivityBuilderProvider)
          .put(SearchWishlistActivity.class, (Provider) DaggerAppComponent.this.searchWishlistActivitySubcomponentBuilderProvider)
          .put(SeekerSubmissionActivity.class, (Provider) DaggerAppComponent.this.seekerSubmissionActivitySubcomponentBuilderProvider)
          .put(ShareWishlistActivity.class, (Provider) DaggerAppComponent.this.shareWishlistActivityBuilderProvider)
          .put(SlotMachineActivity.class, (Provider) DaggerAppComponent.this.slotMachineActivitySubcomponentBuilderProvider)
          .put(SpinSlotMachineActivity.class, (Provider) DaggerAppComponent.this.spinSlotMachineActivitySubcomponentBuilderProvider)
          .put(SpinWinResultActivity.class, (Provider) DaggerAppComponent.this.spinWinResultActivitySubcomponentBuilderProvider)
          .put(LoseActivity.class, (Provider) DaggerAppComponent.this.loseActivitySubcomponentBuilderProvider)
          .put(WinActivity.class, (Provider) DaggerAppComponent.this.winActivitySubcomponentBuilderProvider)
          .put(WishlistsActivity.class, (Provider) DaggerAppComponent.this.wishlistsActivityBuilderProvider)
          .put(ChatActivity.class, (Provider) DaggerAppComponent.this.chatActivitySubcomponentBuilderProvider)
          .put(ImagesActivity.class, (Provider) DaggerAppComponent.this.imagesActivitySubcomponentBuilderProvider)
          .put(PingService.class, (Provider) DaggerAppComponent.this.pingServiceSubcomponentBuilderProvider)
          .put(PushNotificationsService.class, (Provider) DaggerAppComponent.this.pushNotificationsServiceSubcomponentBuilderProvider)
          .put(AdHocDialog.class, (Provider) DaggerAppComponent.this.adHocDialogSubcomponentBuilderProvider)
          .put(CategoriesSelectionDialog.class, (Provider) DaggerAppComponent.this.categoriesSelectionDialogSubcomponentBuilderProvider)
          .put(GroupsSelectionDialog.class, (Provider) DaggerAppComponent.this.groupsSelectionDialogSubcomponentBuilderProvider)
          .put(ChannelsFragment.class, (Provider) DaggerAppComponent.this.channelsFragmentSubcomponentBuilderProvider)
          .put(MessagesFragment.class, (Provider) DaggerAppComponent.this.messagesFragmentSubcomponentBuilderProvider)
          .put(StartChatFragment.class, (Provider) DaggerAppComponent.this.startChatFragmentSubcomponentBuilderProvider)
          .put(MapStoreFragment.class, (Provider) DaggerAppComponent.this.mapStoreFragmentBuilderProvider)
          .put(TakePictureFragment.class, (Provider) DaggerAppComponent.this.takePictureFragmentSubcomponentBuilderProvider)
          .put(ListingsFeedFragment.class, (Provider) listingsItemSubcomponentBuilderProvider)
          .put(ListingsMapFragment.class, (Provider) listingsDetailSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Built from this component's map, so ListingsFeedFragment and ListingsMapFragment resolve
     * only through this activity's injector.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private void initialize(final ListingsActivity arg0) {
      this.listingsItemSubcomponentBuilderProvider = new ListingsItemFactory(this);
      this.listingsDetailSubcomponentBuilderProvider = new ListingsDetailFactory(this);
      // The lambda reads page size and listing submitter at the first get(). DoubleCheck then
      // keeps that one ListingsPresenter for this component.
      this.listingsStoreProvider = DoubleCheck.provider(() -> new com.allelix.whatchubuy.presentation.screens.listings.presenter.ListingsPresenter(DaggerAppComponent.this.pageSizeProvider.get(), DaggerAppComponent.this.listingSubmitterProvider.get()));
    }

    @Override
    public void inject(ListingsActivity arg0) {
      injectListingsActivity(arg0);
    }

    /**
     * Order: base presenter, the activity presenter, the fragment injector, analytics events, then
     * the navigator.
     */
    private ListingsActivity injectListingsActivity(ListingsActivity instance) {
      BaseActivityInjector.injectPresenter(instance, DaggerAppComponent.this.eventPresenterProvider.get());
      // presenter2's ListingsPresenterFactory takes the shared store provider plus five App
      // providers.
      ListingsActivity_MembersInjector.injectPresenter(instance, com.allelix.whatchubuy.presentation.screens.listings.presenter2.ListingsPresenterFactory.create(listingsStoreProvider, DaggerAppComponent.this.userRepositoryProvider, DaggerAppComponent.this.counterControllerProvider, DaggerAppComponent.this.stringListPresenterProvider, DaggerAppComponent.this.addressGeocoderProvider, DaggerAppComponent.this.analyticsEventsProvider).get());
      ListingsActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ListingsActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsEventsProvider.get());
      ListingsActivity_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.activityNavigatorProvider.get());
      return instance;
    }

    /**
     * Null-checks the fragment and returns a new subcomponent for ListingsFeedFragment.
     */
    final class ListingsItemSubcomponentBuilder implements ListingsItemSubcomponent.Builder {
      @Override
      public ListingsItemSubcomponent create(ListingsFeedFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ListingsItemSubcomponentImpl(arg0);
      }
    }

    private final class ListingsItemSubcomponentImpl implements ListingsItemSubcomponent {
      private ListingsItemSubcomponentImpl(ListingsFeedFragment arg0) {
      }

      @Override
      public void inject(ListingsFeedFragment arg0) {
        injectListingsFeedFragment(arg0);
      }

      /**
       * ListingsFeedFragment gets, through FeedPresenterInjector, a presenter from
       * MapListingsPresenterFactory over the shared store, the counter and the AdsManager lambda.
       */
      private ListingsFeedFragment injectListingsFeedFragment(ListingsFeedFragment instance) {
        FeedPresenterInjector.injectPresenter(instance, MapListingsPresenterFactory.create(listingsStoreProvider, DaggerAppComponent.this.counterControllerProvider, DaggerAppComponent.this.adsManagerProvider).get());
        return instance;
      }
    }


    /**
     * Null-checks the fragment and returns a new subcomponent for ListingsMapFragment.
     */
    final class ListingsDetailSubcomponentBuilder implements ListingsDetailSubcomponent.Builder {
      @Override
      public ListingsDetailSubcomponent create(ListingsMapFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ListingsDetailSubcomponentImpl(arg0);
      }
    }

    private final class ListingsDetailSubcomponentImpl implements ListingsDetailSubcomponent {
      private ListingsDetailSubcomponentImpl(ListingsMapFragment arg0) {
      }

      @Override
      public void inject(ListingsMapFragment arg0) {
        injectListingsMapFragment(arg0);
      }

      /**
       * ListingsMapFragment gets, through MapPresenterInjector, a presenter from
       * GridListingsPresenterFactory over the same store and counter.
       */
      private ListingsMapFragment injectListingsMapFragment(ListingsMapFragment instance) {
        MapPresenterInjector.injectPresenter(instance, GridListingsPresenterFactory.create(listingsStoreProvider, DaggerAppComponent.this.counterControllerProvider).get());
        return instance;
      }
    }

  }

  // Null-checks the activity and returns a new notifications subcomponent.
  final class NotificationsActivitySubcomponentBuilder implements NotificationsActivitySubcomponent.Builder {
    @Override
    public NotificationsActivitySubcomponent create(NotificationsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new NotificationsActivitySubcomponentImpl(arg0);
    }
  }

  private final class NotificationsActivitySubcomponentImpl implements NotificationsActivitySubcomponent {
    private NotificationsActivitySubcomponentImpl(NotificationsActivity arg0) {
    }

    @Override
    public void inject(NotificationsActivity arg0) {
      injectNotificationsActivity(arg0);
    }

    /**
     * The presenter is built over the memoized event stream, and the navigator goes into the
     * analytics slot.
     */
    private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
      BaseActivityInjector.injectPresenter(instance, DaggerAppComponent.this.eventPresenterProvider.get());
      NotificationsActivity_MembersInjector.injectPresenter(instance, NotificationsPresenter_Factory.create(DaggerAppComponent.this.debouncedEventStreamProvider).get());
      NotificationsActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.activityNavigatorProvider.get());
      return instance;
    }
  }

  // Null-checks the activity and returns a new notifications history subcomponent.
  final class NotificationsHistoryActivitySubcomponentBuilder implements NotificationsHistoryActivitySubcomponent.Builder {
    @Override
    public NotificationsHistoryActivitySubcomponent create(NotificationsHistoryActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new NotificationsHistoryActivitySubcomponentImpl(arg0);
    }
  }

  private final class NotificationsHistoryActivitySubcomponentImpl implements NotificationsHistoryActivitySubcomponent {
    private NotificationsHistoryActivitySubcomponentImpl(NotificationsHistoryActivity arg0) {
    }

    @Override
    public void inject(NotificationsHistoryActivity arg0) {
      injectNotificationsHistoryActivity(arg0);
    }

    /**
     * The presenter combines the schedule repository with the user repository.
     */
    private NotificationsHistoryActivity injectNotificationsHistoryActivity(NotificationsHistoryActivity instance) {
      BaseActivityInjector.injectPresenter(instance, DaggerAppComponent.this.eventPresenterProvider.get());
      NotificationsHistoryActivityMembersInjector.injectPresenter(instance, NotificationsHistoryPresenterFactory.create(DaggerAppComponent.this.scheduleRepositoryProvider, DaggerAppComponent.this.userRepositoryProvider).get());
      return instance;
    }
  }

  // Null-checks the activity and returns a new profile subcomponent.
  final class ProfileActivitySubcomponentBuilder implements ProfileActivitySubcomponent.Builder {
    @Override
    public ProfileActivitySubcomponent create(ProfileActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProfileActivitySubcomponentImpl(arg0);
    }
  }

  private final class ProfileActivitySubcomponentImpl implements ProfileActivitySubcomponent {
    private ProfileActivitySubcomponentImpl(ProfileActivity arg0) {
    }

    @Override
    public void inject(ProfileActivity arg0) {
      injectProfileActivity(arg0);
    }

    /**
     * The profile presenter depends only on the user repository.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      BaseActivityInjector.injectPresenter(instance, DaggerAppComponent.this.eventPresenterProvider.get());
      ProfileActivity_MembersInjector.injectPresenter(instance, ProfilePresenter_Factory.create(DaggerAppComponent.this.userRepositoryProvider).get());
      return instance;
    }
  }

  // Null-checks the activity and returns a new edit-profile subcomponent.
  final class EditProfileActivitySubcomponentBuilder implements EditProfileActivitySubcomponent.Builder {
    @Override
    public EditProfileActivitySubcomponent create(EditProfileActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new EditProfileActivitySubcomponentImpl(arg0);
    }
  }

  private final class EditProfileActivitySubcomponentImpl implements EditProfileActivitySubcomponent {
    private EditProfileActivitySubcomponentImpl(EditProfileActivity arg0) {
    }

    @Override
    public void inject(EditProfileActivity arg0) {
      injectEditProfileActivity(arg0);
    }

    /**
     * Edit profile gets the user repository directly, a login-state provider built from GoogleAuth
     * and the token manager, and an upload presenter over the compressor, user repository and API
     * client.
     */
    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      BaseActivityInjector.injectPresenter(instance, DaggerAppComponent.this.eventPresenterProvider.get());
      EditProfileActivity_MembersInjector.injectUserRepository(instance, DaggerAppComponent.this.userRepositoryProvider.get());
      EditProfileActivity_MembersInjector.injectLoginStateProvider(instance, LoginStateProviderFactory.create(DaggerAppComponent.this.googleAuthProvider, DaggerAppComponent.this.authTokenManagerProvider).get());
      EditProfileActivity_MembersInjector.injectUploadPresenter(instance, UploadPresenterFactory.create(DaggerAppComponent.this.imageCompressorProvider, DaggerAppComponent.this.userRepositoryProvider, DaggerAppComponent.this.apiClientProvider).get());
      return instance;
    }
  }

  // Null-checks the activity and returns a new search subcomponent.
  final class SearchActivityBuilder implements SearchActivitySubcomponent.Builder {
    @Override
    public SearchActivitySubcomponent create(SearchActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SearchActivitySubcomponentImpl(arg0);
    }
  }

  private final class SearchActivitySubcomponentImpl implements SearchActivitySubcomponent {
    private SearchActivitySubcomponentImpl(SearchActivity arg0) {
    }

    @Override
    public void inject(SearchActivity arg0) {
      injectSearchActivity(arg0);
    }

    /**
     * The search presenter takes seven providers: session presenter, page loader, string list
     * presenter, config, user repository, analytics and the memoized list store.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      BaseActivityInjector.injectPresenter(instance, DaggerAppComponent.this.eventPresenterProvider.get());
      SearchActivity_MembersInjector.injectPresenter(instance, SearchPresenter_Factory.create(DaggerAppComponent.this.sessionPresenterProvider, DaggerAppComponent.this.pageLoaderProvider, DaggerAppComponent.this.stringListPresenterProvider, DaggerAppComponent.this.appConfigProvider, DaggerAppComponent.this.userRepositoryProvider, DaggerAppComponent.this.analyticsEventsProvider, DaggerAppComponent.this.listStoreProvider).get());
      return instance;
    }
  }

  // Null-checks the activity and returns a new search details subcomponent.
  final class SearchDetailsActivitySubcomponentBuilder implements SearchDetailsActivitySubcomponent.Builder {
    @Override
    public SearchDetailsActivitySubcomponent create(SearchDetailsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SearchDetailsActivitySubcomponentImpl(arg0);
    }
  }

  private final class SearchDetailsActivitySubcomponentImpl implements SearchDetailsActivitySubcomponent {
    private SearchDetailsActivitySubcomponentImpl(SearchDetailsActivity arg0) {
    }

    @Override
    public void inject(SearchDetailsActivity arg0) {
      injectSearchDetailsActivity(arg0);
    }

    /**
     * The presenter uses location repository, event recorder, counter, search repository, user
     * repository and analytics. The same analytics object is also set directly on the activity.
     */
    private SearchDetailsActivity injectSearchDetailsActivity(SearchDetailsActivity instance) {
      BaseActivityInjector.injectPresenter(instance, DaggerAppComponent.this.eventPresenterProvider.get());
      SearchDetailsActivity_MembersInjector.injectPresenter(instance, SearchDetailsPresenter_Factory.create(DaggerAppComponent.this.locationRepositoryProvider, DaggerAppComponent.this.eventRecorderProvider, DaggerAppComponent.this.counterControllerProvider, DaggerAppComponent.this.searchRepositoryProvider, DaggerAppComponent.this.userRepositoryProvider, DaggerAppComponent.this.analyticsEventsProvider).get());
      SearchDetailsActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsEventsProvider.get());
      return instance;
    }
  }

  // Null-checks the activity and returns a new search submitted subcomponent.
  final class SearchSubmittedActivityBuilder implements SearchSubmittedActivitySubcomponent.Builder {
    @Override
    public SearchSubmittedActivitySubcomponent create(SearchSubmittedActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SearchSubmittedActivitySubcomponentImpl(arg0);
    }
  }

  private final class SearchSubmittedActivitySubcomponentImpl implements SearchSubmittedActivitySubcomponent {
    private SearchSubmittedActivitySubcomponentImpl(SearchSubmittedActivity arg0) {
    }

    @Override
    public void inject(SearchSubmittedActivity arg0) {
      injectSearchSubmittedActivity(arg0);
    }

    /**
     * Search submitted needs only the base event presenter.
     */
    private SearchSubmittedActivity injectSearchSubmittedActivity(SearchSubmittedActivity instance) {
      BaseActivityInjector.injectPresenter(instance, DaggerAppComponent.this.eventPresenterProvider.get());
      return instance;
    }
  }

  // Null-checks the activity and returns a new search wishlist subcomponent.
  final class SearchWishlistActivitySubcomponentBuilder implements SearchWishlistActivitySubcomponent.Builder {
    @Override
    public SearchWishlistActivitySubcomponent create(SearchWishlistActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SearchWishlistActivitySubcomponentImpl(arg0);
    }
  }

  private final class SearchWishlistActivitySubcomponentImpl implements SearchWishlistActivitySubcomponent {
    private SearchWishlistActivitySubcomponentImpl(SearchWishlistActivity arg0) {
    }

    @Override
    public void inject(SearchWishlistActivity arg0) {
      injectSearchWishlistActivity(arg0);
    }

    /**
     * The presenter is built over the item lookup, which wraps the user repository, API client and
     * product mapper.
     */
    private SearchWishlistActivity injectSearchWishlistActivity(SearchWishlistActivity instance) {
      BaseActivityInjector.injectPresenter(instance, DaggerAppComponent.this.eventPresenterProvider.get());
      SearchWishlistActivity_MembersInjector.injectPresenter(instance, SearchWishlistPresenter_Factory.create(DaggerAppComponent.this.itemLookupProvider).get());
      return instance;
    }
  }

  // Returns a new SeekerSubmissionActivityComponent per activity, which holds the state its step
  // fragments share.
  final class SeekerSubmissionActivitySubcomponentBuilder implements SeekerSubmissionActivitySubcomponent.Builder {
    @Override
    public SeekerSubmissionActivitySubcomponent create(SeekerSubmissionActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SeekerSubmissionActivityComponent(arg0);
    }
  }

  // Per-activity component for the seeker flow. It holds one SeekerSubmitState and one
  // SeekerSubmitPresenter per activity, shared with its five step fragments.
  final class SeekerSubmissionActivityComponent implements SeekerSubmissionActivitySubcomponent {
    private Provider<NameItemFragmentSubcomponent.Builder> nameItemFragmentSubcomponentBuilderProvider;

    private Provider<CategoriesFragmentSubcomponent.Builder> categoriesFragmentSubcomponentBuilderProvider;

    private Provider<ProvideDetailsFragmentSubcomponent.Builder> provideDetailsFragmentSubcomponentBuilderProvider;

    private Provider<SpecifyItemFragmentSubcomponent.Builder> specifyItemFragmentSubcomponentBuilderProvider;

    private Provider<SeekerReviewFragmentSubcomponent.Builder> seekerReviewFragmentSubcomponentBuilderProvider;

    /**
     * Memoized state. NameItem, ProvideDetails and SeekerReview fragments receive this object
     * itself in their presenter slot, while Categories and SpecifyItem receive presenters built on
     * it.
     */
    private Provider<SeekerSubmitState> seekerSubmitStateProvider;

    /**
     * Memoized presenter over the same state. The activity is its consumer.
     */
    private Provider<SeekerSubmitPresenter> seekerSubmitPresenterProvider;

    private SeekerSubmissionActivityComponent(SeekerSubmissionActivity arg0) {
      initialize(arg0);
    }

    /**
     * 43 entries: the App's 38 plus the five step fragments.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(43)
          .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)
          .put(AuthActivity.class, (Provider) DaggerAppComponent.this.authActivitySubcomponentBuilderProvider)
          .put(LogInActivity.class, (Provider) DaggerAppComponent.this.logInActivityBuilderProvider)
          .put(SignUpActivity.class, (Provider) DaggerAppComponent.this.signUpActivitySubcomponentBuilderProvider)
          .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)
          .put(GuideActivity.class, (Provider) DaggerAppComponent.this.guideActivitySubcomponentBuilderProvider)
          .put(HunterActivity.class, (Provider) DaggerAppComponent.this.hunterActivitySubcomponentBuilderProvider)
          .put(HunterSubmissionActivity.class, (Provider) DaggerAppComponent.this.hunterSubmissionActivitySubcomponentBuilderProvider)
          .put(ItemDetailsActivity.class, (Provider) DaggerAppComponent.this.itemDetailsActivitySubcomponentBuilderProvider)
          .put(ListingsActivity.class, (Provider) DaggerAppComponent.this.listingsActivitySubcomponentBuilderProvider)
          .put(NotificationsActivity.class, (Provider) DaggerAppComponent.this.notificationsActivitySubcomponentBuilderProvider)
          .put(NotificationsHistoryActivity.class, (Provider) DaggerAppComponent.this.notificationsHistoryActivitySubcomponentBuilderProvider)
          .put(ProfileActivity.class, (Provider) DaggerAppComponent.this.profileActivitySubcomponentBuilderProvider)
          .put(EditProfileActivity.class, (Provider) DaggerAppComponent.this.editProfileActivitySubcomponentBuilderProvider)
          .put(SearchActivity.class, (Provider) DaggerAppComponent.this.searchActivityBuilderProvider)
          .put(SearchDetailsActivity.class, (Provider) DaggerAppComponent.this.searchDetailsActivitySubcomponentBuilderProvider)
          .put(SearchSubmittedActivity.class, (Provider) DaggerAppComponent.this.searchSubmittedActivityBuilderProvider)
          .put(SearchWishlistActivity.class, (Provider) DaggerAppComponent.this.searchWishlistActivitySubcomponentBuilderProvider)
          .put(SeekerSubmissionActivity.class, (Provider) DaggerAppComponent.this.seekerSubmissionActivitySubcomponentBuilderProvider)
          .put(ShareWishlistActivity.class, (Provider) DaggerAppComponent.this.shareWishlistActivityBuilderProvider)
          .put(SlotMachineActivity.class, (Provider) DaggerAppComponent.this.slotMachineActivitySubcomponentBuilderProvider)
          .put(SpinSlotMachineActivity.class, (Provider) DaggerAppComponent.this.spinSlotMachineActivitySubcomponentBuilderProvider)
          .put(SpinWinResultActivity.class, (Provider) DaggerAppComponent.this.spinWinResultActivitySubcomponentBuilderProvider)
          .put(LoseActivity.class, (Provider) DaggerAppComponent.this.loseActivitySubcomponentBuilderProvider)
          .put(WinActivity.class, (Provider) DaggerAppComponent.this.winActivitySubcomponentBuilderProvider)
          .put(WishlistsActivity.class, (Provider) DaggerAppComponent.this.wishlistsActivityBuilderProvider)
          .put(ChatActivity.class, (Provider) DaggerAppComponent.this.chatActivitySubcomponentBuilderProvider)
          .put(ImagesActivity.class, (Provider) DaggerAppComponent.this.imagesActivitySubcomponentBuilderProvider)
          .put(PingService.class, (Provider) DaggerAppComponent.this.pingServiceSubcomponentBuilderProvider)
          .put(PushNotificationsService.class, (Provider) DaggerAppComponent.this.pushNotificationsServiceSubcomponentBuilderProvider)
          .put(AdHocDialog.class, (Provider) DaggerAppComponent.this.adHocDialogSubcomponentBuilderProvider)
          .put(CategoriesSelectionDialog.class, (Provider) DaggerAppComponent.this.categoriesSelectionDialogSubcomponentBuilderProvider)
          .put(GroupsSelectionDialog.class, (Provider) DaggerAppComponent.this.groupsSelectionDialogSubcomponentBuilderProvider)
          .put(ChannelsFragment.class, (Provider) DaggerAppComponent.this.channelsFragmentSubcomponentBuilderProvider)
          .put(MessagesFragment.class, (Provider) DaggerAppComponent.this.messagesFragmentSubcomponentBuilderProvider)
          .put(StartChatFragment.class, (Provider) DaggerAppComponent.this.startChatFragmentSubcomponentBuilderProvider)
          .put(MapStoreFragment.class, (Provider) DaggerAppComponent.this.mapStoreFragmentBuilderProvider)
          .put(TakePictureFragment.class, (Provider) DaggerAppComponent.this.takePictureFragmentSubcomponentBuilderProvider)
          .put(NameItemFragment.class, (Provider) nameItemFragmentSubcomponentBuilderProvider)
          .put(CategoriesFragment.class, (Provider) categoriesFragmentSubcomponentBuilderProvider)
          .put(ProvideDetailsFragment.class, (Provider) provideDetailsFragmentSubcomponentBuilderProvider)
          .put(SpecifyItemFragment.class, (Provider) specifyItemFragmentSubcomponentBuilderProvider)
          .put(SeekerReviewFragment.class, (Provider) seekerReviewFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Built on this component's map so the step fragments resolve only through this activity.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * The state must be assigned before the presenter provider, because the presenter factory
     * captures the state provider's current value.
     */
    private void initialize(final SeekerSubmissionActivity arg0) {
      this.nameItemFragmentSubcomponentBuilderProvider = new SeekerSubmitFactory(this);
      this.categoriesFragmentSubcomponentBuilderProvider = new SeekerSubmitSecondFactory(this);
      this.provideDetailsFragmentSubcomponentBuilderProvider = new SeekerSubmitThirdFactory(this);
      this.specifyItemFragmentSubcomponentBuilderProvider = new SeekerSubmitFourthFactory(this);
      this.seekerReviewFragmentSubcomponentBuilderProvider = new SeekerSubmitFifthFactory(this);
      this.seekerSubmitStateProvider = DoubleCheck.provider(SeekerSubmitStateFactory.create());
      this.seekerSubmitPresenterProvider = DoubleCheck.provider(SeekerSubmitPresenterFactory.create(DaggerAppComponent.this.userRepositoryProvider, DaggerAppComponent.this.itemSearchRepositoryProvider, seekerSubmitStateProvider, DaggerAppComponent.this.counterControllerProvider, DaggerAppComponent.this.analyticsEventsProvider));
    }

    @Override
    public void inject(SeekerSubmissionActivity arg0) {
      injectSeekerSubmissionActivity(arg0);
    }

    /**
     * Order: base presenter, the memoized seeker presenter, then this component's fragment
     * injector.
     */
    private SeekerSubmissionActivity injectSeekerSubmissionActivity(SeekerSubmissionActivity instance) {
      BaseActivityInjector.injectPresenter(instance, DaggerAppComponent.this.eventPresenterProvider.get());
      SeekerSubmissionActivity_MembersInjector.injectPresenter(instance, seekerSubmitPresenterProvider.get());
      SeekerSubmissionActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Null-checks the fragment and returns a new name-item subcomponent.
     */
    final class NameItemFragmentSubcomponentBuilder implements NameItemFragmentSubcomponent.Builder {
      @Override
      public NameItemFragmentSubcomponent create(NameItemFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new NameItemFragmentSubcomponentImpl(arg0);
      }
    }

    private final class NameItemFragmentSubcomponentImpl implements NameItemFragmentSubcomponent {
      private NameItemFragmentSubcomponentImpl(NameItemFragment arg0) {
      }

      @Override
      public void inject(NameItemFragment arg0) {
        injectNameItemFragment(arg0);
      }

      /**
       * The presenter slot receives the shared state object directly.
       */
      private NameItemFragment injectNameItemFragment(NameItemFragment instance) {
        NameItemFragment_MembersInjector.injectPresenter(instance, seekerSubmitStateProvider.get());
        return instance;
      }
    }


    /**
     * Null-checks the fragment and returns a new categories subcomponent.
     */
    final class CategoriesFragmentSubcomponentBuilder implements CategoriesFragmentSubcomponent.Builder {
      @Override
      public CategoriesFragmentSubcomponent create(CategoriesFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new CategoriesFragmentSubcomponentImpl(arg0);
      }
    }

    private final class CategoriesFragmentSubcomponentImpl implements CategoriesFragmentSubcomponent {
      private CategoriesFragmentSubcomponentImpl(CategoriesFragment arg0) {
      }

      @Override
      public void inject(CategoriesFragment arg0) {
        injectCategoriesFragment(arg0);
      }

      /**
       * The categories presenter is built from the item repository and the shared state.
       */
      private CategoriesFragment injectCategoriesFragment(CategoriesFragment instance) {
        CategoriesFragment_MembersInjector.injectPresenter(instance, CategoriesPresenterImpl_Factory.create(DaggerAppComponent.this.itemRepositoryProvider, seekerSubmitStateProvider).get());
        return instance;
      }
    }


    /**
     * Null-checks the fragment and returns a new provide-details subcomponent.
     */
    final class ProvideDetailsFragmentSubcomponentBuilder implements ProvideDetailsFragmentSubcomponent.Builder {
      @Override
      public ProvideDetailsFragmentSubcomponent create(ProvideDetailsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ProvideDetailsFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ProvideDetailsFragmentSubcomponentImpl implements ProvideDetailsFragmentSubcomponent {
      private ProvideDetailsFragmentSubcomponentImpl(ProvideDetailsFragment arg0) {
      }

      @Override
      public void inject(ProvideDetailsFragment arg0) {
        injectProvideDetailsFragment(arg0);
      }

      /**
       * The presenter slot receives the shared state object directly.
       */
      private ProvideDetailsFragment injectProvideDetailsFragment(ProvideDetailsFragment instance) {
        ProvideDetailsFragment_MembersInjector.injectPresenter(instance, seekerSubmitStateProvider.get());
        return instance;
      }
    }


    /**
     * Null-checks the fragment and returns a new specify-item subcomponent.
     */
    final class SpecifyItemFragmentSubcomponentBuilder implements SpecifyItemFragmentSubcomponent.Builder {
      @Override
      public SpecifyItemFragmentSubcomponent create(SpecifyItemFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SpecifyItemFragmentSubcomponentImpl(arg0);
      }
    }

    private final class SpecifyItemFragmentSubcomponentImpl implements SpecifyItemFragmentSubcomponent {
      private SpecifyItemFragmentSubcomponentImpl(SpecifyItemFragment arg0) {
      }

      @Override
      public void inject(SpecifyItemFragment arg0) {
        injectSpecifyItemFragment(arg0);
      }

      /**
       * The specify-item presenter is built from the item repository and the shared state.
       */
      private SpecifyItemFragment injectSpecifyItemFragment(SpecifyItemFragment instance) {
        SpecifyItemFragment_MembersInjector.injectPresenter(instance, SpecifyItemPresenterImpl_Factory.create(DaggerAppComponent.this.itemRepositoryProvider, seekerSubmitStateProvider).get());
        return instance;
      }
    }


    /**
     * Null-checks the fragment and returns a new review subcomponent.
     */
    final class SeekerReviewFragmentSubcomponentBuilder implements SeekerReviewFragmentSubcomponent.Builder {
      @Override
      public SeekerReviewFragmentSubcomponent create(SeekerReviewFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SeekerReviewFragmentSubcomponentImpl(arg0);
      }
    }

    private final class SeekerReviewFragmentSubcomponentImpl implements SeekerReviewFragmentSubcomponent {
      private SeekerReviewFragmentSubcomponentImpl(SeekerReviewFragment arg0) {
      }

      @Override
      public void inject(SeekerReviewFragment arg0) {
        injectSeekerReviewFragment(arg0);
      }

      /**
       * The presenter slot receives the shared state object directly.
       */
      private SeekerReviewFragment injectSeekerReviewFragment(SeekerReviewFragment instance) {
        SeekerReviewFragment_MembersInjector.injectPresenter(instance, seekerSubmitStateProvider.get());
        return instance;
      }
    }

  }

  // Null-checks the activity and returns a new share-wishlist subcomponent.
  final class ShareWishlistActivityBuilder implements ShareWishlistActivitySubcomponent.Builder {
    @Override
    public ShareWishlistActivitySubcomponent create(ShareWishlistActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ShareWishlistActivitySubcomponentImpl(arg0);
    }
  }

  private final class ShareWishlistActivitySubcomponentImpl implements ShareWishlistActivitySubcomponent {
    private ShareWishlistActivitySubcomponentImpl(ShareWishlistActivity arg0) {
    }

    @Override
    public void inject(ShareWishlistActivity arg0) {
      injectShareWishlistActivity(arg0);
    }

    /**
     * The presenter is built from the memoized search repository and the link service.
     */
    private ShareWishlistActivity injectShareWishlistActivity(ShareWishlistActivity instance) {
      BaseActivityInjector.injectPresenter(instance, DaggerAppComponent.this.eventPresenterProvider.get());
      ShareWishlistActivity_MembersInjector.injectPresenter(instance, SharePresenterImpl_Factory.create(DaggerAppComponent.this.searchRepositoryProvider, DaggerAppComponent.this.linkServiceProvider).get());
      return instance;
    }
  }

  // Null-checks the activity and returns a new slot machine subcomponent.
  final class SlotMachineActivitySubcomponentBuilder implements SlotMachineActivitySubcomponent.Builder {
    @Override
    public SlotMachineActivitySubcomponent create(SlotMachineActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SlotMachineActivitySubcomponentImpl(arg0);
    }
  }

  private final class SlotMachineActivitySubcomponentImpl implements SlotMachineActivitySubcomponent {
    private SlotMachineActivitySubcomponentImpl(SlotMachineActivity arg0) {
    }

    @Override
    public void inject(SlotMachineActivity arg0) {
      injectSlotMachineActivity(arg0);
    }

    /**
     * The presenter combines the filtered and place repositories with the user repository.
     */
    private SlotMachineActivity injectSlotMachineActivity(SlotMachineActivity instance) {
      BaseActivityInjector.injectPresenter(instance, DaggerAppComponent.this.eventPresenterProvider.get());
      SlotMachineActivity_MembersInjector.injectPresenter(instance, SlotMachinePresenterImpl_Factory.create(DaggerAppComponent.this.filteredItemRepositoryProvider, DaggerAppComponent.this.placeRepositoryProvider, DaggerAppComponent.this.userRepositoryProvider).get());
      return instance;
    }
  }

  // Null-checks the activity and returns a new spin slot machine subcomponent.
  final class SpinSlotMachineActivitySubcomponentBuilder implements SpinSlotMachineActivitySubcomponent.Builder {
    @Override
    public SpinSlotMachineActivitySubcomponent create(SpinSlotMachineActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SpinSlotMachineActivitySubcomponentImpl(arg0);
    }
  }

  private final class SpinSlotMachineActivitySubcomponentImpl implements SpinSlotMachineActivitySubcomponent {
    private SpinSlotMachineActivitySubcomponentImpl(SpinSlotMachineActivity arg0) {
    }

    @Override
    public void inject(SpinSlotMachineActivity arg0) {
      injectSpinSlotMachineActivity(arg0);
    }

    /**
     * The presenter uses the user repository, search results fetcher and item detail fetcher.
     */
    private SpinSlotMachineActivity injectSpinSlotMachineActivity(SpinSlotMachineActivity instance) {
      BaseActivityInjector.injectPresenter(instance, DaggerAppComponent.this.eventPresenterProvider.get());
      SpinSlotMachineActivityMembersInjector.injectPresenter(instance, SpinSlotMachinePresenterFactory.create(DaggerAppComponent.this.userRepositoryProvider, DaggerAppComponent.this.searchResultsFetcherProvider, DaggerAppComponent.this.itemDetailFetcherProvider).get());
      return instance;
    }
  }

  // Null-checks the activity and returns a new spin win result subcomponent.
  final class SpinWinResultActivitySubcomponentBuilder implements SpinWinResultActivitySubcomponent.Builder {
    @Override
    public SpinWinResultActivitySubcomponent create(SpinWinResultActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SpinWinResultActivitySubcomponentImpl(arg0);
    }
  }

  private final class SpinWinResultActivitySubcomponentImpl implements SpinWinResultActivitySubcomponent {
    private SpinWinResultActivitySubcomponentImpl(SpinWinResultActivity arg0) {
    }

    @Override
    public void inject(SpinWinResultActivity arg0) {
      injectSpinWinResultActivity(arg0);
    }

    /**
     * The presenter uses the item detail fetcher and tag loader.
     */
    private SpinWinResultActivity injectSpinWinResultActivity(SpinWinResultActivity instance) {
      BaseActivityInjector.injectPresenter(instance, DaggerAppComponent.this.eventPresenterProvider.get());
      SpinWinResultActivity_MembersInjector.injectPresenter(instance, SpinWinResultPresenterImpl_Factory.create(DaggerAppComponent.this.itemDetailFetcherProvider, DaggerAppComponent.this.tagLoaderProvider).get());
      return instance;
    }
  }

  // Null-checks the activity and returns a new lose subcomponent.
  final class LoseActivitySubcomponentBuilder implements LoseActivitySubcomponent.Builder {
    @Override
    public LoseActivitySubcomponent create(LoseActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoseActivitySubcomponentImpl(arg0);
    }
  }

  private final class LoseActivitySubcomponentImpl implements LoseActivitySubcomponent {
    private LoseActivitySubcomponentImpl(LoseActivity arg0) {
    }

    @Override
    public void inject(LoseActivity arg0) {
      injectLoseActivity(arg0);
    }

    /**
     * Lose needs only the base event presenter.
     */
    private LoseActivity injectLoseActivity(LoseActivity instance) {
      BaseActivityInjector.injectPresenter(instance, DaggerAppComponent.this.eventPresenterProvider.get());
      return instance;
    }
  }

  // Null-checks the activity and returns a new win subcomponent.
  final class WinActivitySubcomponentBuilder implements WinActivitySubcomponent.Builder {
    @Override
    public WinActivitySubcomponent create(WinActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new WinActivitySubcomponentImpl(arg0);
    }
  }

  private final class WinActivitySubcomponentImpl implements WinActivitySubcomponent {
    private WinActivitySubcomponentImpl(WinActivity arg0) {
    }

    @Override
    public void inject(WinActivity arg0) {
      injectWinActivity(arg0);
    }

    /**
     * Win needs only the base event presenter.
     */
    private WinActivity injectWinActivity(WinActivity instance) {
      BaseActivityInjector.injectPresenter(instance, DaggerAppComponent.this.eventPresenterProvider.get());
      return instance;
    }
  }

  // Null-checks the activity and returns a new wishlists subcomponent.
  final class WishlistsActivityBuilder implements WishlistsActivitySubcomponent.Builder {
    @Override
    public WishlistsActivitySubcomponent create(WishlistsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new WishlistsActivitySubcomponentImpl(arg0);
    }
  }

  private final class WishlistsActivitySubcomponentImpl implements WishlistsActivitySubcomponent {
    private WishlistsActivitySubcomponentImpl(WishlistsActivity arg0) {
    }

    @Override
    public void inject(WishlistsActivity arg0) {
      injectWishlistsActivity(arg0);
    }

    /**
     * The presenter is built from the search repository and user repository.
     */
    private WishlistsActivity injectWishlistsActivity(WishlistsActivity instance) {
      BaseActivityInjector.injectPresenter(instance, DaggerAppComponent.this.eventPresenterProvider.get());
      WishlistsActivityMembersInjector.injectPresenter(instance, WishlistsPresenterFactory.create(DaggerAppComponent.this.searchRepositoryProvider, DaggerAppComponent.this.userRepositoryProvider).get());
      return instance;
    }
  }

  // Null-checks the activity and returns a new chat subcomponent.
  final class ChatActivitySubcomponentBuilder implements ChatActivitySubcomponent.Builder {
    @Override
    public ChatActivitySubcomponent create(ChatActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChatActivitySubcomponentImpl(arg0);
    }
  }

  private final class ChatActivitySubcomponentImpl implements ChatActivitySubcomponent {
    private ChatActivitySubcomponentImpl(ChatActivity arg0) {
    }

    @Override
    public void inject(ChatActivity arg0) {
      injectChatActivity(arg0);
    }

    /**
     * The chat presenter depends only on the user repository.
     */
    private ChatActivity injectChatActivity(ChatActivity instance) {
      BaseActivityInjector.injectPresenter(instance, DaggerAppComponent.this.eventPresenterProvider.get());
      ChatActivity_MembersInjector.injectPresenter(instance, ChatPresenterFactory.create(DaggerAppComponent.this.userRepositoryProvider).get());
      return instance;
    }
  }

  // Null-checks the activity and returns a new images subcomponent.
  final class ImagesActivitySubcomponentBuilder implements ImagesActivitySubcomponent.Builder {
    @Override
    public ImagesActivitySubcomponent create(ImagesActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ImagesActivitySubcomponentImpl(arg0);
    }
  }

  private final class ImagesActivitySubcomponentImpl implements ImagesActivitySubcomponent {
    private ImagesActivitySubcomponentImpl(ImagesActivity arg0) {
    }

    @Override
    public void inject(ImagesActivity arg0) {
      injectImagesActivity(arg0);
    }

    /**
     * The activity's factory slot receives a zoomable image presenter built over the image
     * repository.
     */
    private ImagesActivity injectImagesActivity(ImagesActivity instance) {
      BaseActivityInjector.injectPresenter(instance, DaggerAppComponent.this.eventPresenterProvider.get());
      ImagesActivity_MembersInjector.injectFactory(instance, ZoomableImagePresenter_Factory.create(DaggerAppComponent.this.imageRepositoryProvider).get());
      return instance;
    }
  }

  // Null-checks the service and returns a new ping subcomponent.
  final class PingServiceSubcomponentBuilder implements PingServiceSubcomponent.Builder {
    @Override
    public PingServiceSubcomponent create(PingService arg0) {
      Preconditions.checkNotNull(arg0);
      return new PingServiceSubcomponentImpl(arg0);
    }
  }

  private final class PingServiceSubcomponentImpl implements PingServiceSubcomponent {
    private PingServiceSubcomponentImpl(PingService arg0) {
    }

    @Override
    public void inject(PingService arg0) {
      injectPingService(arg0);
    }

    /**
     * Services skip the base event presenter. Ping gets its own newly built somebody-won handler
     * and a session presenter.
     */
    private PingService injectPingService(PingService instance) {
      PingService_MembersInjector.injectPushes(instance, DaggerAppComponent.this.getSomebodyWonPushHandler());
      PingService_MembersInjector.injectPingApi(instance, DaggerAppComponent.this.sessionPresenterProvider.get());
      return instance;
    }
  }

  // Null-checks the service and returns a new push notifications subcomponent.
  final class PushNotificationsServiceSubcomponentBuilder implements PushNotificationsServiceSubcomponent.Builder {
    @Override
    public PushNotificationsServiceSubcomponent create(PushNotificationsService arg0) {
      Preconditions.checkNotNull(arg0);
      return new PushNotificationsServiceSubcomponentImpl(arg0);
    }
  }

  private final class PushNotificationsServiceSubcomponentImpl implements PushNotificationsServiceSubcomponent {
    private PushNotificationsServiceSubcomponentImpl(PushNotificationsService arg0) {
    }

    @Override
    public void inject(PushNotificationsService arg0) {
      injectPushNotificationsService(arg0);
    }

    /**
     * The push service gets a registry over the eight handler providers, map extras, a fresh
     * somebody-won handler, a session presenter, and the shared connector and chat notification
     * manager.
     */
    private PushNotificationsService injectPushNotificationsService(PushNotificationsService instance) {
      PushNotificationsService_MembersInjector.injectPushHandlerRegistry(instance, DaggerAppComponent.this.pushHandlerRegistryProvider.get());
      PushNotificationsService_MembersInjector.injectMapExtras(instance, DaggerAppComponent.this.mapExtrasProvider.get());
      PushNotificationsService_MembersInjector.injectSomebodyWonPushHandler(instance, DaggerAppComponent.this.getSomebodyWonPushHandler());
      PushNotificationsService_MembersInjector.injectSessionPresenter(instance, DaggerAppComponent.this.sessionPresenterProvider.get());
      PushNotificationsService_MembersInjector.injectSendBirdConnector(instance, DaggerAppComponent.this.sendBirdConnectorProvider.get());
      PushNotificationsService_MembersInjector.injectChatNotificationManager(instance, DaggerAppComponent.this.chatNotificationManagerProvider.get());
      return instance;
    }
  }

  // Null-checks the dialog and returns a new ad hoc dialog subcomponent.
  final class AdHocDialogSubcomponentBuilder implements AdHocDialogSubcomponent.Builder {
    @Override
    public AdHocDialogSubcomponent create(AdHocDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new AdHocDialogSubcomponentImpl(arg0);
    }
  }

  private final class AdHocDialogSubcomponentImpl implements AdHocDialogSubcomponent {
    private AdHocDialogSubcomponentImpl(AdHocDialog arg0) {
    }

    @Override
    public void inject(AdHocDialog arg0) {
      injectAdHocDialog(arg0);
    }

    /**
     * The presenter is built over the item remover and report submitter, and the navigator goes
     * into the analytics slot.
     */
    private AdHocDialog injectAdHocDialog(AdHocDialog instance) {
      AdHocDialog_MembersInjector.injectPresenter(instance, AdHocPresenterImpl_Factory.create(DaggerAppComponent.this.itemRemoverProvider, DaggerAppComponent.this.reportSubmitterProvider).get());
      AdHocDialog_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.activityNavigatorProvider.get());
      return instance;
    }
  }

  // Null-checks the dialog and returns a new categories selection subcomponent.
  final class CategoriesSelectionDialogSubcomponentBuilder implements CategoriesSelectionDialogSubcomponent.Builder {
    @Override
    public CategoriesSelectionDialogSubcomponent create(CategoriesSelectionDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new CategoriesSelectionDialogSubcomponentImpl(arg0);
    }
  }

  private final class CategoriesSelectionDialogSubcomponentImpl implements CategoriesSelectionDialogSubcomponent {
    private CategoriesSelectionDialogSubcomponentImpl(CategoriesSelectionDialog arg0) {
    }

    @Override
    public void inject(CategoriesSelectionDialog arg0) {
      injectCategoriesSelectionDialog(arg0);
    }

    /**
     * The presenter is built over the memoized item repository only.
     */
    private CategoriesSelectionDialog injectCategoriesSelectionDialog(CategoriesSelectionDialog instance) {
      CategoriesSelectionDialog_MembersInjector.injectPresenter(instance, CategorySelectionPresenter_Factory.create(DaggerAppComponent.this.itemRepositoryProvider).get());
      return instance;
    }
  }

  // Null-checks the dialog and returns a new groups selection subcomponent.
  final class GroupsSelectionDialogSubcomponentBuilder implements GroupsSelectionDialogSubcomponent.Builder {
    @Override
    public GroupsSelectionDialogSubcomponent create(GroupsSelectionDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new GroupsSelectionDialogSubcomponentImpl(arg0);
    }
  }

  private final class GroupsSelectionDialogSubcomponentImpl implements GroupsSelectionDialogSubcomponent {
    private GroupsSelectionDialogSubcomponentImpl(GroupsSelectionDialog arg0) {
    }

    @Override
    public void inject(GroupsSelectionDialog arg0) {
      injectGroupsSelectionDialog(arg0);
    }

    /**
     * The presenter combines the item repository with the wishlist repository.
     */
    private GroupsSelectionDialog injectGroupsSelectionDialog(GroupsSelectionDialog instance) {
      GroupsSelectionDialog_MembersInjector.injectPresenter(instance, GroupsSelectionPresenterImpl_Factory.create(DaggerAppComponent.this.itemRepositoryProvider, DaggerAppComponent.this.wishlistRepositoryProvider).get());
      return instance;
    }
  }

  // Null-checks the fragment and returns a new channels subcomponent.
  final class ChannelsFragmentSubcomponentBuilder implements ChannelsFragmentSubcomponent.Builder {
    @Override
    public ChannelsFragmentSubcomponent create(ChannelsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChannelsFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ChannelsFragmentSubcomponentImpl implements ChannelsFragmentSubcomponent {
    private ChannelsFragmentSubcomponentImpl(ChannelsFragment arg0) {
    }

    @Override
    public void inject(ChannelsFragment arg0) {
      injectChannelsFragment(arg0);
    }

    /**
     * Channel manager, connection manager and connected flag are all memoized, so this presenter
     * and the messages presenter see the same connection objects.
     */
    private ChannelsFragment injectChannelsFragment(ChannelsFragment instance) {
      ChannelsFragment_MembersInjector.injectPresenter(instance, ChannelsPresenter_Factory.create(DaggerAppComponent.this.userRepositoryProvider, DaggerAppComponent.this.channelManagerProvider, DaggerAppComponent.this.connectionManagerProvider, DaggerAppComponent.this.connectedFlagProviderProvider).get());
      return instance;
    }
  }

  // Null-checks the fragment and returns a new messages subcomponent.
  final class MessagesFragmentSubcomponentBuilder implements MessagesFragmentSubcomponent.Builder {
    @Override
    public MessagesFragmentSubcomponent create(MessagesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MessagesFragmentSubcomponentImpl(arg0);
    }
  }

  private final class MessagesFragmentSubcomponentImpl implements MessagesFragmentSubcomponent {
    private MessagesFragmentSubcomponentImpl(MessagesFragment arg0) {
    }

    @Override
    public void inject(MessagesFragment arg0) {
      injectMessagesFragment(arg0);
    }

    /**
     * The presenter is built from the uncached channel factory plus the shared chat notification
     * manager, connection manager and connected flag.
     */
    private MessagesFragment injectMessagesFragment(MessagesFragment instance) {
      MessagesFragment_MembersInjector.injectPresenter(instance, MessagesPresenter_Factory.create(DaggerAppComponent.this.channelFactoryProvider, DaggerAppComponent.this.chatNotificationManagerProvider, DaggerAppComponent.this.connectionManagerProvider, DaggerAppComponent.this.connectedFlagProviderProvider).get());
      return instance;
    }
  }

  // Null-checks the fragment and returns a new start-chat subcomponent.
  final class StartChatFragmentSubcomponentBuilder implements StartChatFragmentSubcomponent.Builder {
    @Override
    public StartChatFragmentSubcomponent create(StartChatFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new StartChatFragmentSubcomponentImpl(arg0);
    }
  }

  private final class StartChatFragmentSubcomponentImpl implements StartChatFragmentSubcomponent {
    private StartChatFragmentSubcomponentImpl(StartChatFragment arg0) {
    }

    @Override
    public void inject(StartChatFragment arg0) {
      injectStartChatFragment(arg0);
    }

    private StartChatFragment injectStartChatFragment(StartChatFragment instance) {
      // Assigns the field directly instead of going through a members injector. StartChatFragment
      // is in another package, so presenter must stay public for this line to compile.
      instance.presenter = new StartChatPresenterImpl(DaggerAppComponent.this.sendBirdConnectorProvider.get());
      return instance;
    }
  }

  // Null-checks the fragment and returns a new map store subcomponent.
  final class MapStoreFragmentBuilder implements MapStoreFragmentSubcomponent.Builder {
    @Override
    public MapStoreFragmentSubcomponent create(MapStoreFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MapStoreFragmentSubcomponentImpl(arg0);
    }
  }

  private final class MapStoreFragmentSubcomponentImpl implements MapStoreFragmentSubcomponent {
    private MapStoreFragmentSubcomponentImpl(MapStoreFragment arg0) {
    }

    @Override
    public void inject(MapStoreFragment arg0) {
      injectMapStoreFragment(arg0);
    }

    /**
     * The presenter pairs the address geocoder with the memoized location provider.
     */
    private MapStoreFragment injectMapStoreFragment(MapStoreFragment instance) {
      MapStoreFragment_MembersInjector.injectPresenter(instance, MapStorePresenterImpl_Factory.create(DaggerAppComponent.this.addressGeocoderProvider, DaggerAppComponent.this.locationProviderProvider).get());
      return instance;
    }
  }

  // Null-checks the fragment and returns a new take-picture subcomponent.
  final class TakePictureFragmentSubcomponentBuilder implements TakePictureFragmentSubcomponent.Builder {
    @Override
    public TakePictureFragmentSubcomponent create(TakePictureFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TakePictureFragmentSubcomponentImpl(arg0);
    }
  }

  private final class TakePictureFragmentSubcomponentImpl implements TakePictureFragmentSubcomponent {
    private TakePictureFragmentSubcomponentImpl(TakePictureFragment arg0) {
    }

    @Override
    public void inject(TakePictureFragment arg0) {
      injectTakePictureFragment(arg0);
    }

    /**
     * The take-picture presenter depends only on the user repository.
     */
    private TakePictureFragment injectTakePictureFragment(TakePictureFragment instance) {
      TakePictureFragment_MembersInjector.injectPresenter(instance, TakePicturePresenterImpl_Factory.create(DaggerAppComponent.this.userRepositoryProvider).get());
      return instance;
    }
  }
}
