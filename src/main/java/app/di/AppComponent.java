/*
 * Builds and holds a three-level dependency graph using Dagger's runtime helpers: an application
 * level, an activity level that reads the application's providers, and a fragment level that reads
 * the activity's providers. Each level creates all of its providers eagerly in its constructor, in
 * dependency order, and stores them in public fields that the child level reads directly, so a
 * child shares whatever its parent caches. A provider wrapped in DoubleCheck builds its object on
 * the first get() and returns that same object for the life of the component, while an unwrapped
 * one runs its factory on each get(). Cycles among activity-level providers are broken with
 * DelegateFactory placeholders that are filled in at the end of the activity constructor. Within
 * this class, get() is called only from the getter methods.
 */
package app.di;

import android.content.Context;
import android.renderscript.RenderScript;
import android.view.ContextThemeWrapper;

import app.kit.base.core.AppPrefs;
import app.kit.base.core.Network;

import app.kit.ui.data.Clock;
import app.kit.ui.data.ClockFactory;
import app.kit.ui.data.Repository;
import app.kit.ui.data.upload.Uploader;

import app.kit.ui.prefs.Preferences;

import app.kit.ui.state.model.HintPresenter;
import app.kit.ui.state.model.Media;
import app.kit.ui.state.model.ViewState;

import app.kit.ui.time.TimeSource;

import app.kit.ui.view.ActivityModule;
import app.kit.ui.view.AnimationsProvider;
import app.kit.ui.view.AppModule;
import app.kit.ui.view.AppPrefsProvider;
import app.kit.ui.view.BannerFlag;
import app.kit.ui.view.CacheFlag;
import app.kit.ui.view.ClockProvider;
import app.kit.ui.view.DarkModeProvider;
import app.kit.ui.view.DataModule;
import app.kit.ui.view.DialogFlag;
import app.kit.ui.view.EnabledFlag;
import app.kit.ui.view.ExecutorProvider;
import app.kit.ui.view.GestureProvider;
import app.kit.ui.view.HintProvider;
import app.kit.ui.view.ImporterProvider;
import app.kit.ui.view.ItemsProvider;
import app.kit.ui.view.Menu;
import app.kit.ui.view.MenuProvider;
import app.kit.ui.view.NetworkMonitor;
import app.kit.ui.view.NetworkMonitorProvider;
import app.kit.ui.view.Overlay;
import app.kit.ui.view.OverlayProvider;
import app.kit.ui.view.Panel;
import app.kit.ui.view.PanelProvider;
import app.kit.ui.view.Pipe;
import app.kit.ui.view.PipeProvider;
import app.kit.ui.view.PrefsProvider;
import app.kit.ui.view.Presenter;
import app.kit.ui.view.PresenterProvider;
import app.kit.ui.view.Renderer;
import app.kit.ui.view.RendererProvider;
import app.kit.ui.view.RepositoryFactory;
import app.kit.ui.view.RequestFlag;
import app.kit.ui.view.SchedulerProvider;
import app.kit.ui.view.SnackbarFlag;
import app.kit.ui.view.StorageProvider;
import app.kit.ui.view.TimerProvider;
import app.kit.ui.view.TouchProvider;
import app.kit.ui.view.VisibleFlag;

import app.kit.ui.view.badge.Badge;
import app.kit.ui.view.badge.BadgeProvider;
import app.kit.ui.view.badge.Item;

import app.kit.ui.view.card.Card;
import app.kit.ui.view.card.CardProvider;

import app.kit.ui.view.gesture.Gesture;

import app.kit.ui.view.job.Job;
import app.kit.ui.view.job.JobFactory;
import app.kit.ui.view.job.RenderBridge;
import app.kit.ui.view.job.RenderBridgeProvider;

import app.kit.ui.view.mapping.Mapper;
import app.kit.ui.view.mapping.MapperProvider;
import app.kit.ui.view.mapping.export.Auth;
import app.kit.ui.view.mapping.export.AuthProvider;
import app.kit.ui.view.mapping.export.Exporter;
import app.kit.ui.view.mapping.export.ExporterProvider;
import app.kit.ui.view.mapping.export.Tokenizer;
import app.kit.ui.view.mapping.export.TokenizerFactory;

import app.kit.ui.view.storage.Scheduler;
import app.kit.ui.view.storage.Storage;

import app.kit.ui.view.style.Span;
import app.kit.ui.view.style.SpanProvider;
import app.kit.ui.view.style.Style;
import app.kit.ui.view.style.StyleFactory;

import app.kit.ui.view.tracking.event.Tracker;

import app.kit.ui.view.widget.Adapter;
import app.kit.ui.view.widget.AdapterProvider;
import app.kit.ui.view.widget.Cursor;
import app.kit.ui.view.widget.CursorProvider;
import app.kit.ui.view.widget.Encoder;
import app.kit.ui.view.widget.EncoderProvider;
import app.kit.ui.view.widget.Event;
import app.kit.ui.view.widget.EventProvider;
import app.kit.ui.view.widget.Layout;
import app.kit.ui.view.widget.LayoutFactory;
import app.kit.ui.view.widget.Listener;
import app.kit.ui.view.widget.ListenerProvider;
import app.kit.ui.view.widget.Loader;
import app.kit.ui.view.widget.LoaderProvider;
import app.kit.ui.view.widget.Measure;
import app.kit.ui.view.widget.MeasureProvider;
import app.kit.ui.view.widget.Pager;
import app.kit.ui.view.widget.PagerConfigFactory;
import app.kit.ui.view.widget.PagerProvider;
import app.kit.ui.view.widget.RequestHandler;
import app.kit.ui.view.widget.Service;
import app.kit.ui.view.widget.ServiceFactory;
import app.kit.ui.view.widget.SessionBuilder;
import app.kit.ui.view.widget.SessionFactoryProvider;
import app.kit.ui.view.widget.Tab;
import app.kit.ui.view.widget.TabProvider;
import app.kit.ui.view.widget.Token;
import app.kit.ui.view.widget.TokenFactory;
import app.kit.ui.view.widget.Toolbar;
import app.kit.ui.view.widget.ToolbarProvider;

import app.kit.ui.view.widget.cache.CacheReader;
import app.kit.ui.view.widget.cache.CacheReaderProvider;
import app.kit.ui.view.widget.cache.CacheWriter;
import app.kit.ui.view.widget.cache.CacheWriterProvider;
import app.kit.ui.view.widget.cache.Filter;
import app.kit.ui.view.widget.cache.FilterProvider;
import app.kit.ui.view.widget.cache.Query;

import app.kit.ui.view.widget.item.Alarm;
import app.kit.ui.view.widget.item.AlarmProvider;
import app.kit.ui.view.widget.item.Backup;
import app.kit.ui.view.widget.item.BackupProvider;
import app.kit.ui.view.widget.item.Decoder;
import app.kit.ui.view.widget.item.DecoderProvider;
import app.kit.ui.view.widget.item.Drawer;
import app.kit.ui.view.widget.item.DrawerProvider;
import app.kit.ui.view.widget.item.Feed;
import app.kit.ui.view.widget.item.FeedItem;
import app.kit.ui.view.widget.item.FeedItemProvider;
import app.kit.ui.view.widget.item.FeedProvider;
import app.kit.ui.view.widget.item.Logger;
import app.kit.ui.view.widget.item.LoggerProvider;
import app.kit.ui.view.widget.item.Parser;
import app.kit.ui.view.widget.item.ParserProvider;
import app.kit.ui.view.widget.item.Poller;
import app.kit.ui.view.widget.item.PollerProvider;
import app.kit.ui.view.widget.item.Queue;
import app.kit.ui.view.widget.item.QueueProvider;
import app.kit.ui.view.widget.item.Router;
import app.kit.ui.view.widget.item.RouterProvider;
import app.kit.ui.view.widget.item.Scroll;
import app.kit.ui.view.widget.item.ScrollProvider;
import app.kit.ui.view.widget.item.Session;
import app.kit.ui.view.widget.item.SessionProvider;
import app.kit.ui.view.widget.item.Sync;
import app.kit.ui.view.widget.item.SyncProvider;
import app.kit.ui.view.widget.item.Task;
import app.kit.ui.view.widget.item.TaskProvider;
import app.kit.ui.view.widget.item.Writer;
import app.kit.ui.view.widget.item.WriterProvider;
import app.kit.ui.view.widget.item.bind.Binder;
import app.kit.ui.view.widget.item.bind.BinderProvider;
import app.kit.ui.view.widget.item.read.Reader;
import app.kit.ui.view.widget.item.read.ReaderProvider;
import app.kit.ui.view.widget.item.store.SessionStore;
import app.kit.ui.view.widget.item.store.SessionStoreProvider;

import app.kit.ui.view.widget.source.SessionHolder;
import app.kit.ui.view.widget.source.SessionHolderProvider;
import app.kit.ui.view.widget.source.Source;
import app.kit.ui.view.widget.source.SourceFactory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

/**
 * The top level application component for the graph.
 *
 */
public final class AppComponent implements Component {
    /**
     * Input module dependencies.
     */
    public final AppModule module;

    /*
     * Input interface dependencies.
     */
    public Provider<Context> contextProvider;

    /**
     * These application-level provider fields are assigned once in initialize and read directly by
     * ActivityComponentImpl, so replacing one after construction does not affect providers that
     * have already captured the old value.
     */
    public Provider<AppPrefs> appPrefsProvider;

    public Provider<Network> networkProvider;

    public Provider<Storage> storageProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() runs RepositoryFactory again and nothing is cached
     * at this level, even though uploaders in every activity read it.
     */
    public Provider<Repository> repositoryFactory;

    public Provider<Clock> clockProvider;

    /**
     * Not cached here either, so each get() goes back to the module through ExecutorProvider; the
     * activity-level encoder receives this provider.
     */
    public Provider<ExecutorService> executorProvider;

    public Provider<Scheduler> schedulerProvider;

    /**
     * Scoped once per AppComponent and passed to every activity's view state, so all activities
     * share one media object.
     */
    public Provider<Media> mediaProvider;

    /**
     * Component reference.
     */
    public final AppComponent self = this;

    /**
     * The module is assigned before initialize runs because several factories there are built from
     * the module field; calling initialize first would hand them null.
     */
    private AppComponent(
            final AppModule module,
            final Context context
    ) {
        this.module = module;

        initialize(context);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Context context) {
        // Wraps the Context passed in at construction, so every get() returns that same instance.
        contextProvider = InstanceFactory.create(context);

        // No DoubleCheck, so each get() asks the module again rather than reusing a cached value.
        appPrefsProvider = new AppPrefsProvider(module);

        // Scoped: the network object is built on the first get() from the context and preferences
        // above, then reused; activity drawers reach it through this field.
        networkProvider = DoubleCheck.provider(new NetworkProvider(
                contextProvider,
                appPrefsProvider
        ));

        // Scoped once per AppComponent, so uploaders in every activity receive the same storage
        // object.
        storageProvider = DoubleCheck.provider(new StorageProvider(module));

        repositoryFactory = new RepositoryFactory(module);

        // The stateless ClockFactory singleton is wrapped in DoubleCheck, so the first Clock it
        // returns is cached and shared by the whole graph.
        clockProvider = DoubleCheck.provider(ClockFactory.InstanceHolder.INSTANCE);

        executorProvider = new ExecutorProvider(module);

        DoubleCheck.provider(new SyncEngineProvider(
                repositoryFactory,
                storageProvider,
                clockProvider,
                executorProvider
        ));


        // Must be assigned before mediaProvider, because MediaProvider captures this field's
        // current value; swapping the two lines would give it null.
        schedulerProvider = DoubleCheck.provider(new SchedulerProvider(module));

        mediaProvider = DoubleCheck.provider(new MediaProvider(schedulerProvider));
    }

    /**
     * Activity level component implementation.
     *
     * @see ActivityComponent
     */
    public static final class ActivityComponentImpl implements ActivityComponent {
        /**
         * Input module dependencies.
         */
        public final ActivityModule activityModule;
        public final DataModule dataModule;

        /*
         * Input interface dependencies.
         */
        public final ActivityComponentImpl self = this;
        /**
         * Parent component, used to reach the application-level providers listed above.
         */
        public final AppComponent app;

        public Provider<ContextThemeWrapper> themeWrapperProvider;

        public Provider<Integer> windowSizeProvider;

        public Provider<Boolean> darkModeProvider;

        public Provider<Context> activityContextProvider;

        public Provider<Boolean> animationsProvider;

        public Provider<Boolean> touchProvider;

        public Provider<HintPresenter.Options> hintProvider;

        public Provider<HintPresenter> hintPresenterProvider;

        public Provider<ViewState> viewStateProvider;

        public Provider<Layout> layoutProvider;

        public Provider<Measure> measureProvider;

        public Provider<Gesture> gestureProvider;

        public Provider<Listener> listenerProvider;

        public Provider<Renderer> rendererProvider;

        public Provider<Presenter> presenterProvider;

        public Provider<Panel> panelProvider;

        public Provider<Overlay> overlayProvider;

        public Provider<Boolean> enabledFlag;

        public Provider<Boolean> visibleFlag;

        public Provider<Drawer> drawerProvider;

        public Provider<Tab> tabProvider;

        public Provider<Pager> pagerProvider;

        public Provider<Toolbar> toolbarProvider;

        public Provider<Menu> menuProvider;

        /**
         * A wildcard list provider; it feeds the adapter, the badge and, through them, the router.
         */
        public Provider<List<? extends Item>> itemsProvider;

        public Provider<Adapter> adapterProvider;

        public Provider<Card> cardProvider;

        public Provider<Badge> badgeProvider;

        public Provider<Boolean> bannerFlag;

        public Provider<Boolean> dialogFlag;

        public Provider<Boolean> snackbarFlag;

        public Provider<Feed> feedProvider;

        public Provider<FeedItem> feedItemProvider;

        public Provider<Loader> loaderProvider;

        public Provider<Session> sessionProvider;

        /**
         * This is a TimeSource provider local to the activity and is not app.clockProvider, which
         * supplies a Clock; events, the tracker and sync use this one, while the uploader uses the
         * application's Clock.
         */
        public Provider<TimeSource> clockProvider;

        public Provider<TimeSource> timerProvider;

        public Provider<Event> eventProvider;

        public Provider<Boolean> cacheFlag;

        public Provider<Scroll> scrollProvider;

        public Provider<Style> styleProvider;

        public Provider<Span> spanProvider;

        public Provider<Cursor> cursorProvider;

        public Provider<Source> sourceProvider;

        public Provider<Queue> queueProvider;

        public Provider<Task> taskProvider;

        public Provider<Pipe> pipeProvider;

        public Provider<Encoder> encoderProvider;

        public Provider<Decoder> decoderProvider;

        public Provider<Parser> parserProvider;

        public Provider<Writer> writerProvider;

        public Provider<Reader> readerProvider;

        public Provider<Logger> loggerProvider;

        public Provider<Tracker> trackerProvider;

        public Provider<Binder> binderProvider;

        public Provider<Preferences> prefsProvider;

        public Provider<Job> jobProvider;

        public Provider<Alarm> alarmProvider;

        public Provider<NetworkMonitor> networkMonitorProvider;

        public Provider<Router> routerProvider;

        public Provider<Poller> pollerProvider;

        public Provider<Tokenizer> tokenizerProvider;

        public Provider<Mapper> mapperProvider;

        public Provider<Exporter> exporterProvider;

        public Provider<Boolean> importerProvider;

        public Provider<Sync> syncProvider;

        public Provider<Auth> authProvider;

        public Provider<Backup> backupProvider;

        public Provider<RenderBridge> renderBridgeProvider;

        public Provider<Uploader> uploaderProvider;

        public Provider<RenderScript> renderScriptProvider;

        public Provider<Boolean> requestFlag;

        /**
         * Assignment order matters: each factory captures the provider fields as they stand at
         * that moment, so a field read before it is assigned would be passed as null. The only
         * exceptions are listenerProvider and cursorProvider, which start as placeholders and get
         * their delegates near the end.
         */
        @SuppressWarnings("unchecked")
        private ActivityComponentImpl(
                final AppComponent app,
                final ActivityModule activityModule,
                final ContextThemeWrapper themeWrapper,
                final Integer windowSize,
                final DataModule dataModule
        ) {
            this.app = app;
            this.activityModule = activityModule;
            this.dataModule = dataModule;

            // Fixed instances from the caller; every get() returns the same theme wrapper and
            // window size.
            themeWrapperProvider = InstanceFactory.create(themeWrapper);

            windowSizeProvider = InstanceFactory.create(windowSize);

            darkModeProvider = new DarkModeProvider(activityModule);

            // Scoped: the activity context is built once from the theme wrapper, window size and
            // dark-mode flag, then reused by measure and binder.
            activityContextProvider = DoubleCheck.provider(new ActivityContextProvider(
                    themeWrapperProvider,
                    windowSizeProvider,
                    darkModeProvider
            ));

            animationsProvider = new AnimationsProvider(activityModule);

            touchProvider = new TouchProvider(activityModule);

            hintProvider = new HintProvider(activityModule);

            // Scoped hint presenter; its inputs, touch and hint options, are unscoped and are read
            // from the module each time they are asked for.
            hintPresenterProvider = DoubleCheck.provider(new HintPresenterProvider(touchProvider, hintProvider));

            // Combines per-activity animations and hints with the app-wide media provider, so the
            // view state is per activity but its media is shared.
            viewStateProvider = DoubleCheck.provider(new ViewStateProvider(
                    animationsProvider,
                    hintPresenterProvider,
                    app.mediaProvider
            ));

            layoutProvider = DoubleCheck.provider(LayoutFactory.InstanceHolder.INSTANCE);

            // Scoped measure object; many later providers, including queue, reader, logger,
            // binder, alarm and the listener delegate, take this provider.
            measureProvider = DoubleCheck.provider(new MeasureProvider(
                    activityContextProvider,
                    viewStateProvider,
                    layoutProvider
            ));

            gestureProvider = new GestureProvider(activityModule);

            // Resolved further down, once the cursor provider exists.
            listenerProvider = new DelegateFactory<>();

            rendererProvider = new RendererProvider(activityModule);

            presenterProvider = new PresenterProvider(activityModule);

            panelProvider = new PanelProvider(activityModule);

            overlayProvider = new OverlayProvider(activityModule);

            enabledFlag = new EnabledFlag(activityModule);

            visibleFlag = new VisibleFlag(activityModule);

            // Reaches up to the application's network provider, so every activity's drawer depends
            // on the same network object.
            drawerProvider = DoubleCheck.provider(new DrawerProvider(
                    app.networkProvider,
                    enabledFlag,
                    visibleFlag
            ));

            tabProvider = DoubleCheck.provider(new TabProvider(
                    presenterProvider,
                    panelProvider,
                    overlayProvider,
                    drawerProvider
            ));

            // PagerConfigFactory's singleton is passed directly as a provider without DoubleCheck;
            // only the resulting pager is cached.
            pagerProvider = DoubleCheck.provider(new PagerProvider(
                    PagerConfigFactory.InstanceHolder.INSTANCE,
                    tabProvider
            ));

            toolbarProvider = DoubleCheck.provider(new ToolbarProvider(gestureProvider));

            menuProvider = new MenuProvider(activityModule);

            itemsProvider = new ItemsProvider(activityModule);

            adapterProvider = DoubleCheck.provider(new AdapterProvider(
                    toolbarProvider,
                    menuProvider,
                    itemsProvider
            ));

            // Receives listenerProvider while it is still an empty DelegateFactory; calling get()
            // on it before the delegate is set further down would throw IllegalStateException.
            cardProvider = DoubleCheck.provider(new CardProvider(
                    listenerProvider,
                    rendererProvider,
                    pagerProvider,
                    adapterProvider
            ));

            badgeProvider = DoubleCheck.provider(new BadgeProvider(itemsProvider));

            bannerFlag = new BannerFlag(activityModule);

            dialogFlag = new DialogFlag(activityModule);

            snackbarFlag = new SnackbarFlag(activityModule);

            feedProvider = DoubleCheck.provider(new FeedProvider(
                    overlayProvider,
                    presenterProvider,
                    drawerProvider,
                    bannerFlag,
                    dialogFlag,
                    snackbarFlag
            ));

            feedItemProvider = DoubleCheck.provider(new FeedItemProvider(feedProvider));

            loaderProvider = DoubleCheck.provider(new LoaderProvider(snackbarFlag));

            // Scoped session object that almost every later provider takes. Because its card
            // depends on the listener, and the listener depends on the cursor, the session sits
            // inside the cycle that the placeholders break.
            sessionProvider = DoubleCheck.provider(new SessionProvider(
                    gestureProvider,
                    cardProvider,
                    badgeProvider,
                    feedItemProvider,
                    loaderProvider
            ));

            clockProvider = new ClockProvider(activityModule);

            timerProvider = new TimerProvider(activityModule);

            // Built from the activity's TimeSource clock and timer, not from the application's
            // Clock.
            eventProvider = DoubleCheck.provider(new EventProvider(clockProvider, timerProvider));

            cacheFlag = new CacheFlag(activityModule);

            // Scroll depends on the session, and the cursor depends on scroll, so it is one of the
            // links that makes cursorProvider a placeholder.
            scrollProvider = DoubleCheck.provider(new ScrollProvider(
                    sessionProvider,
                    eventProvider,
                    gestureProvider,
                    cacheFlag
            ));

            styleProvider = DoubleCheck.provider(StyleFactory.InstanceHolder.INSTANCE);

            // Like the card, the span captures the listener placeholder, not a finished provider.
            spanProvider = DoubleCheck.provider(new SpanProvider(
                    styleProvider,
                    listenerProvider
            ));

            // Resolved further down, once all of its dependencies exist.
            cursorProvider = new DelegateFactory<>();

            sourceProvider = DoubleCheck.provider(SourceFactory.InstanceHolder.INSTANCE);

            // Queue, writer, reader, logger, alarm and both fragment caches take cursorProvider
            // while it is still a placeholder; they all end up sharing the one scoped cursor set
            // below.
            queueProvider = DoubleCheck.provider(new QueueProvider(
                    sessionProvider,
                    measureProvider,
                    spanProvider,
                    styleProvider,
                    cursorProvider,
                    sourceProvider
            ));

            taskProvider = DoubleCheck.provider(new TaskProvider(sessionProvider));

            pipeProvider = new PipeProvider(activityModule);

            // Combines a per-activity pipe with the application's unscoped executor provider; the
            // encoder itself is then cached per activity.
            encoderProvider = DoubleCheck.provider(new EncoderProvider(
                    pipeProvider,
                    app.executorProvider
            ));

            // Decoder and parser are built from the same three inputs, but each has its own
            // DoubleCheck, so they are two separate cached objects.
            decoderProvider = DoubleCheck.provider(new DecoderProvider(
                    sessionProvider,
                    gestureProvider,
                    encoderProvider
            ));

            parserProvider = DoubleCheck.provider(new ParserProvider(
                    sessionProvider,
                    gestureProvider,
                    encoderProvider
            ));

            writerProvider = DoubleCheck.provider(new WriterProvider(
                    sessionProvider,
                    spanProvider,
                    styleProvider,
                    cursorProvider
            ));

            readerProvider = DoubleCheck.provider(new ReaderProvider(
                    sessionProvider,
                    measureProvider,
                    cursorProvider,
                    styleProvider
            ));

            loggerProvider = DoubleCheck.provider(new LoggerProvider(
                    sessionProvider,
                    measureProvider,
                    cursorProvider,
                    styleProvider,
                    feedProvider
            ));

            // Uses the activity's TimeSource clock; the Tracker it yields is cached per activity.
            trackerProvider = DoubleCheck.provider(new TrackerProvider(clockProvider));

            // The binder has the widest fan-in here, nine providers, and includes the activity
            // context and view state, so it can be built only after both of them exist.
            binderProvider = DoubleCheck.provider(new BinderProvider(
                    sessionProvider,
                    measureProvider,
                    viewStateProvider,
                    trackerProvider,
                    feedProvider,
                    presenterProvider,
                    pagerProvider,
                    styleProvider,
                    activityContextProvider
            ));

            prefsProvider = new PrefsProvider(activityModule);

            jobProvider = DoubleCheck.provider(JobFactory.InstanceHolder.INSTANCE);

            alarmProvider = DoubleCheck.provider(new AlarmProvider(
                    sessionProvider,
                    measureProvider,
                    cursorProvider,
                    prefsProvider,
                    jobProvider,
                    feedProvider,
                    presenterProvider,
                    pagerProvider,
                    sourceProvider
            ));

            networkMonitorProvider = new NetworkMonitorProvider(activityModule);

            // Not wrapped in DoubleCheck, so this component caches no Router; the same holds for
            // the poller and sync providers below, even though the cursor takes all three.
            routerProvider = new RouterProvider(
                    sessionProvider,
                    networkMonitorProvider,
                    menuProvider,
                    badgeProvider
            );

            pollerProvider = new PollerProvider(sessionProvider);

            // Tokenizer singleton cached, then shared by the mapper, which both the exporter and
            // auth depend on.
            tokenizerProvider = DoubleCheck.provider(TokenizerFactory.InstanceHolder.INSTANCE);

            mapperProvider = DoubleCheck.provider(new MapperProvider(
                    tokenizerProvider,
                    overlayProvider,
                    sourceProvider
            ));

            exporterProvider = DoubleCheck.provider(new ExporterProvider(
                    sourceProvider,
                    mapperProvider
            ));

            importerProvider = new ImporterProvider(activityModule);

            // Sync is unscoped, and its exporter and source come from scoped providers, so every
            // Sync that is produced sees the same exporter and source objects.
            syncProvider = new SyncProvider(
                    sessionProvider,
                    presenterProvider,
                    clockProvider,
                    exporterProvider,
                    sourceProvider,
                    importerProvider
            );

            authProvider = DoubleCheck.provider(new AuthProvider(
                    sourceProvider,
                    mapperProvider
            ));

            // Backup is the last input the cursor needs; once it exists, the cursor delegate above
            // can be set.
            backupProvider = DoubleCheck.provider(new BackupProvider(
                    sessionProvider,
                    eventProvider,
                    authProvider
            ));

            // Complete the delegated providers now that their dependencies exist.
            DelegateFactory.setDelegate(cursorProvider, DoubleCheck.provider(new CursorProvider(
                    layoutProvider,
                    scrollProvider,
                    queueProvider,
                    taskProvider,
                    decoderProvider,
                    parserProvider,
                    writerProvider,
                    readerProvider,
                    loggerProvider,
                    binderProvider,
                    alarmProvider,
                    routerProvider,
                    pollerProvider,
                    syncProvider,
                    backupProvider,
                    badgeProvider
            )));

            // Sets the listener delegate; from here on, the listener placeholder held by card and
            // span forwards to a cached Listener built from measure and the now-complete cursor. A
            // DelegateFactory accepts setDelegate only once, so this line must not be repeated.
            DelegateFactory.setDelegate(listenerProvider, DoubleCheck.provider(new ListenerProvider(measureProvider, cursorProvider)));

            // Built after the delegates but needs neither of them; only prefs and the job
            // singleton.
            renderBridgeProvider = DoubleCheck.provider(new RenderBridgeProvider(
                    prefsProvider,
                    jobProvider
            ));

            // Takes the application's repository, storage and Clock providers, so each activity
            // caches its own uploader while sharing the storage and clock beneath it.
            uploaderProvider = DoubleCheck.provider(new UploaderProvider(
                    app.repositoryFactory,
                    app.storageProvider,
                    app.clockProvider
            ));

            // The raw cast lets a Provider<ContextThemeWrapper> be passed where a
            // Provider<Context> is expected; this works because ContextThemeWrapper is a Context,
            // and the unchecked warning is suppressed on the constructor.
            renderScriptProvider = DoubleCheck.provider(new RenderScriptProvider((Provider) themeWrapperProvider));

            requestFlag = new RequestFlag(activityModule);
        }

        /**
         * Reads the presenter field of the module directly instead of going through
         * presenterProvider, and throws NullPointerException if that field is null.
         */
        public Presenter getRenderer() {
            Presenter presenter = activityModule.presenter;
            Preconditions.checkNotNullFromProvides(presenter);
            return presenter;
        }

        /**
         * Goes through the placeholder to the scoped CursorProvider, so the first call builds the
         * cursor together with its whole dependency tree, and later calls on this component return
         * that same Cursor.
         */
        public Cursor getSurfaceCache() {
            return cursorProvider.get();
        }

        public RenderBridge getRenderBridge() {
            return renderBridgeProvider.get();
        }

        /**
         * Returns the cached pager, so repeated calls on one activity component give the same
         * object.
         */
        public Pager getDeviceInfo() {
            return pagerProvider.get();
        }
    }

    /**
     * Fragment level component implementation.
     */
    public static final class FragmentComponentImpl implements FragmentComponent {
        /**
         * Parent component.
         */
        public final ActivityComponentImpl parent;

        /*
         * Component dependencies.
         */
        public Provider<Service> serviceProvider;

        /**
         * Despite its name, this holds the RequestHandler provider built from the activity's theme
         * wrapper and the service.
         */
        public Provider<RequestHandler> sessionFactory;

        public Provider<SessionBuilder> sessionBuilder;

        public Provider<SessionStore> sessionStoreProvider;

        public Provider<CacheWriter> cacheWriterProvider;

        public Provider<CacheReader> cacheReaderProvider;

        public Provider<Query> queryProvider;

        public Provider<Filter> filterProvider;

        public Provider<Token> tokenProvider;

        public Provider<SessionHolder> sessionHolderProvider;

        /**
         * The fragment level reads scoped providers from the activity, so fragments of one
         * activity share its cursor, menu, badge, source and importer, while the providers created
         * here are cached per fragment component.
         */
        @SuppressWarnings("unchecked")
        private FragmentComponentImpl(
                final AppComponent app,
                final ActivityComponentImpl activity,
                final SessionBuilder builder
        ) {
            this.parent = activity;

            serviceProvider = DoubleCheck.provider(ServiceFactory.InstanceHolder.INSTANCE);

            // The same raw cast as the RenderScript provider: the theme wrapper provider is passed
            // where a Context provider is expected.
            sessionFactory = DoubleCheck.provider(new SessionFactoryProvider(
                    (Provider) parent.themeWrapperProvider,
                    serviceProvider
            ));

            // The SessionBuilder passed in is fixed; every get() returns it, and the store, the
            // cache reader and writer, and the filter all build on it.
            sessionBuilder = InstanceFactory.create(builder);

            sessionStoreProvider = DoubleCheck.provider(new SessionStoreProvider(
                    sessionBuilder,
                    parent.menuProvider,
                    parent.badgeProvider
            ));

            // Writer and reader both take the parent's cursor provider, so the fragment caches
            // work on the one Cursor cached by the activity.
            cacheWriterProvider = DoubleCheck.provider(new CacheWriterProvider(
                    sessionBuilder,
                    parent.cursorProvider
            ));

            cacheReaderProvider = DoubleCheck.provider(new CacheReaderProvider(
                    sessionBuilder,
                    parent.cursorProvider
            ));

            // The request flag is unscoped at the activity level, so it is read again each time
            // the provider is asked for it; only the resulting Query is cached per fragment.
            queryProvider = DoubleCheck.provider(new QueryProvider(
                    parent.requestFlag,
                    cacheWriterProvider,
                    cacheReaderProvider
            ));

            filterProvider = DoubleCheck.provider(new FilterProvider(sessionBuilder));

            tokenProvider = DoubleCheck.provider(TokenFactory.InstanceHolder.INSTANCE);

            // Combines the activity's cached source and unscoped importer flag with this
            // fragment's cached token.
            sessionHolderProvider = DoubleCheck.provider(new SessionHolderProvider(
                    parent.sourceProvider,
                    parent.importerProvider,
                    tokenProvider
            ));
        }

        /**
         * Returns the cached holder, so the first call builds it and later calls return the same
         * object.
         */
        public SessionHolder getSession() {
            return sessionHolderProvider.get();
        }

        public RequestHandler getRequestHandler() {
            return sessionFactory.get();
        }
    }
}
