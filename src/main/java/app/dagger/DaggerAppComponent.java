/*
 * Builds the object graph for one activity and pushes it into screens and views. An
 * AppDependencies object supplies the repositories, executors, context and managers. The component
 * wires them into interactors, presenters, adapters, formatters, views and helpers. Builder or
 * create must receive both an ActivityModule and an AppDependencies before the constructor runs
 * initialize, which assigns a chain of Provider fields once, in dependency order. Presenter-like
 * objects are wrapped in DoubleCheck, so each component instance builds at most one of each, while
 * adapters, formatters, helpers and views are made again on every injection.
 */
package app.dagger;

import app.dashboard.DashboardPresenter;
import app.dashboard.DashboardUseCaseFactory;
import app.di3.ActivityFactory;
import app.di3.ActivityModule;
import app.identity.IdentityUseCases;
import app.identity.IdentityUseCaseFactory;
import app.presenters.SuggestedTaskUseCases;
import app.presenters.SuggestedUserTaskListFactory;
import app.presenters.TaskActionsFactory;
import app.presenters.TaskActionsPresenter;
import app.presenters.UnitSubmissionFactory;
import app.presenters.UnitSubmissionPresenter;
import app.presenters.UserTaskByIdPresenter;
import app.presenters.UserTaskByIdPresenterFactory;
import app.quiz.QuizFieldFactory;
import app.quiz.UnitSubmitHelperFactory;
import app.report.ReportFieldFactory;
import app.report.UnitRetryHelperFactory;
import app.screen.binding.ScreenPresenterBinder;
import app.review.ApproveReportUseCases;
import app.review.ApproveReportUseCaseFactory;
import app.review.ReportReviewPresenter;
import app.review.ReportReviewUseCaseFactory;
import app.tag.ui.TaskTagView;
import app.ui.BaseUrlProvider;
import app.ui.OptionalTitleFormatter;
import app.ui.CustomWebViewClient;
import app.ui.DateTimeFormatter;
import app.ui.DateFormatterFactory;
import app.ui.HtmlContentFormatter;
import app.ui.WebDownloadHelper;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.dashboard.interactor.GetDashboardList;
import com.evrinex.core.dashboard.interactor.GetDashboardList_Factory;
import com.evrinex.core.dashboard.repository.DashboardRepository;
import com.evrinex.core.identity.interactor.BindGoogleIdentity;
import com.evrinex.core.identity.interactor.BindGoogleIdentity_Factory;
import com.evrinex.core.identity.interactor.GetIdentities;
import com.evrinex.core.identity.interactor.GetIdentities_Factory;
import com.evrinex.core.identity.interactor.UnbindIdentity;
import com.evrinex.core.identity.interactor.UnbindIdentity_Factory;
import com.evrinex.core.identity.repository.IdentityRepository;
import com.evrinex.core.review.interactor.ApproveReport;
import com.evrinex.core.review.interactor.ApproveReport_Factory;
import com.evrinex.core.review.interactor.GetReportsForReview;
import com.evrinex.core.review.interactor.GetReportsForReview_Factory;
import com.evrinex.core.review.repository.ReportReviewRepository;
import com.evrinex.core.task.interactor.CompleteUserTask;
import com.evrinex.core.task.interactor.CompleteUserTask_Factory;
import com.evrinex.core.task.interactor.DraftExternalLinkUnit;
import com.evrinex.core.task.interactor.DraftExternalLinkUnit_Factory;
import com.evrinex.core.task.interactor.DraftUnit;
import com.evrinex.core.task.interactor.DraftUnit_Factory;
import com.evrinex.core.task.interactor.GetSuggestedUserTaskList;
import com.evrinex.core.task.interactor.GetSuggestedUserTaskList_Factory;
import com.evrinex.core.task.interactor.GetUserTask;
import com.evrinex.core.task.interactor.GetUserTaskByTask;
import com.evrinex.core.task.interactor.GetUserTaskByTask_Factory;
import com.evrinex.core.task.interactor.GetUserTask_Factory;
import com.evrinex.core.task.interactor.ReDraftExternalLinkUnit;
import com.evrinex.core.task.interactor.ReDraftExternalLinkUnit_Factory;
import com.evrinex.core.task.interactor.ReDraftUnit;
import com.evrinex.core.task.interactor.ReDraftUnit_Factory;
import com.evrinex.core.task.interactor.RetryUnit;
import com.evrinex.core.task.interactor.RetryUnit_Factory;
import com.evrinex.core.task.interactor.StartUserTask;
import com.evrinex.core.task.interactor.StartUserTask_Factory;
import com.evrinex.core.task.interactor.SubmitDraftedUnit;
import com.evrinex.core.task.interactor.SubmitDraftedUnit_Factory;
import com.evrinex.core.task.interactor.SubmitUnit;
import com.evrinex.core.task.interactor.SubmitUnit_Factory;
import com.evrinex.core.task.repository.UserTaskRepository;
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.ViewIRallydocScreen;
import com.evrinex.evrinex.bundleIdentity.view.adapter.SelectGoogleIdentityAdapter;
import com.evrinex.evrinex.bundleIdentity.view.adapter.SelectGoogleIdentityAdapterFactory;
import com.evrinex.evrinex.core.common.view.adapter.ListFilterSelectorAdapter;
import com.evrinex.evrinex.core.common.view.ui.ListFilterSelector;
import com.evrinex.evrinex.core.common.view.ui.ListFilterSelectorUtils;
import com.evrinex.evrinex.core.common.view.ui.PhotoCameraScreen;
import com.evrinex.evrinex.core.common.view.ui.VideoCameraScreen;
import com.evrinex.evrinex.core.common.view.ui.VideoViewScreen;
import com.evrinex.evrinex.core.common.view.ui.VideoViewScreenSetters;
import com.evrinex.evrinex.core.dashboard.view.adapter.DashboardListAdapter;
import com.evrinex.evrinex.core.dashboard.view.adapter.DashboardListAdapterFactory;
import com.evrinex.evrinex.core.dashboard.view.ui.ActivityDashboardScreen;
import com.evrinex.evrinex.core.dashboard.view.ui.DashboardDetailsScreen;
import com.evrinex.evrinex.core.dashboard.view.ui.DashboardDetailsScreenInjector;
import com.evrinex.evrinex.core.dashboard.view.ui.DashboardListUnitsView;
import com.evrinex.evrinex.core.dashboard.view.ui.DashboardListUnitsViewFactory;
import com.evrinex.evrinex.core.dashboard.view.ui.DashboardScreenInjector;
import com.evrinex.evrinex.core.dashboard.view.ui.DashboardUnitView;
import com.evrinex.evrinex.core.dashboard.view.ui.DashboardUnitViewFactory;
import com.evrinex.evrinex.core.faq.presentation.FAQDetailsScreen;
import com.evrinex.evrinex.core.home.view.HomeScreen;
import com.evrinex.evrinex.core.review.view.adapter.ReportReviewAdapter;
import com.evrinex.evrinex.core.review.view.adapter.ReportReviewAdapterFactory;
import com.evrinex.evrinex.core.review.view.ui.ReportReviewDetailsScreen;
import com.evrinex.evrinex.core.review.view.ui.ReportReviewDetailsScreenInjector;
import com.evrinex.evrinex.core.review.view.ui.ReportReviewScreen;
import com.evrinex.evrinex.core.review.view.ui.ReportReviewScreenInjector;
import com.evrinex.evrinex.core.review.view.ui.ReportReviewView;
import com.evrinex.evrinex.core.review.view.ui.ReportReviewViewFactory;
import com.evrinex.evrinex.core.review.view.ui.ReportReviewViewInjector;
import com.evrinex.evrinex.core.task.view.adapter.StatusSelectorAdapter;
import com.evrinex.evrinex.core.task.view.adapter.SuggestedTasksAdapter;
import com.evrinex.evrinex.core.task.view.adapter.TagAdapter;
import com.evrinex.evrinex.core.task.view.adapter.TagAdapterFactory;
import com.evrinex.evrinex.core.task.view.adapter.UnitAdapter;
import com.evrinex.evrinex.core.task.view.adapter.UnitAdapterFactory;
import com.evrinex.evrinex.core.task.view.ui.details.PreviousCompletionsScreen;
import com.evrinex.evrinex.core.task.view.ui.details.PreviousCompletionsScreenInjector;
import com.evrinex.evrinex.core.task.view.ui.details.SuggestedTasksAdapterInjector;
import com.evrinex.evrinex.core.task.view.ui.details.SuggestedTasksBottomSheet;
import com.evrinex.evrinex.core.task.view.ui.details.UserTaskDetailsScreen;
import com.evrinex.evrinex.core.task.view.ui.details.UserTaskDetailsScreenInjector;
import com.evrinex.evrinex.core.task.view.ui.details.UserTaskUnitView;
import com.evrinex.evrinex.core.task.view.ui.details.UserTaskUnitViewFactory;
import com.evrinex.evrinex.core.task.view.ui.details.UserTaskUnitViewInjector;
import com.evrinex.evrinex.core.task.view.ui.details.unit.email.SelectGMailAccount;
import com.evrinex.evrinex.core.task.view.ui.details.unit.email.SelectGMailAccountInjector;
import com.evrinex.evrinex.core.task.view.ui.details.unit.scorm.ScormViewScreen;


/**
 * Implements ActivityInjector with one typed inject overload per supported screen or view, plus an
 * untyped dispatcher. Apart from dependencies, the only state is the Provider fields, which
 * initialize writes once and later code only reads. Each typed overload delegates to a private
 * inject helper that returns its argument.
 */
public final class DaggerAppComponent implements ActivityInjector {
  /**
   * Source of every external object. Each value read from it passes through
   * checkNotNullFromComponent, which throws NullPointerException when the accessor returns null. A
   * missing dependency therefore fails at the injection that first needs it, not when the
   * component is built.
   */
  private final AppDependencies dependencies;

  /**
   * Shared by twelve interactor factories in initialize: the seven unit interactors plus
   * GetUserTask, StartUserTask, CompleteUserTask, GetUserTaskByTask and GetSuggestedUserTaskList.
   */
  private javax.inject.Provider<UserTaskRepository> userTaskRepositoryProvider;

  /**
   * Every interactor factory in initialize takes this as its second argument and
   * postExecutionThreadProvider as its third. Both must therefore be assigned before the first
   * factory is created.
   */
  private javax.inject.Provider<ThreadExecutor> threadExecutorProvider;

  private javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The interactor providers from the _Factory classes are not wrapped in DoubleCheck, so this
   * component does not memoize them. Any reuse depends on the presenter factory that consumes
   * them.
   */
  private javax.inject.Provider<SubmitUnit> submitUnitProvider;

  private javax.inject.Provider<SubmitDraftedUnit> submitDraftedUnitProvider;

  private javax.inject.Provider<RetryUnit> retryUnitProvider;

  private javax.inject.Provider<DraftUnit> draftUnitProvider;

  private javax.inject.Provider<ReDraftUnit> reDraftUnitProvider;

  private javax.inject.Provider<DraftExternalLinkUnit> draftExternalLinkUnitProvider;

  private javax.inject.Provider<ReDraftExternalLinkUnit> reDraftExternalLinkUnitProvider;

  /**
   * Memoized with DoubleCheck. The first get() builds the presenter, and later calls return that
   * same object. PreviousCompletionsScreen and every UserTaskUnitView injected by this component
   * therefore share one instance.
   */
  private javax.inject.Provider<UnitSubmissionPresenter> unitSubmissionPresenterProvider;

  private javax.inject.Provider<IdentityRepository> identityRepositoryProvider;

  private javax.inject.Provider<GetIdentities> getIdentitiesProvider;

  private javax.inject.Provider<BindGoogleIdentity> bindGoogleIdentityProvider;

  private javax.inject.Provider<UnbindIdentity> unbindIdentityProvider;

  /**
   * Memoized IdentityUseCases built from the get, bind and unbind identity interactors.
   * UserTaskDetailsScreen and SelectGMailAccount injections both receive this same instance.
   */
  private javax.inject.Provider<IdentityUseCases> identityPresenterProvider;

  private javax.inject.Provider<ReportReviewRepository> reportReviewRepositoryProvider;

  private javax.inject.Provider<GetReportsForReview> getReportsForReviewProvider;

  /**
   * Memoized, and read only by ReportReviewScreen injection. The first such injection builds it,
   * and later ones in this component reuse it.
   */
  private javax.inject.Provider<ReportReviewPresenter> reportReviewPresenterProvider;

  private javax.inject.Provider<ApproveReport> approveReportProvider;

  /**
   * Memoized ApproveReportUseCases, read only by ReportReviewDetailsScreen injection.
   */
  private javax.inject.Provider<ApproveReportUseCases> approveReportPresenterProvider;

  private javax.inject.Provider<DashboardRepository> dashboardRepositoryProvider;

  private javax.inject.Provider<GetDashboardList> getDashboardListProvider;

  /**
   * Memoized, and read only by ActivityDashboardScreen injection.
   */
  private javax.inject.Provider<DashboardPresenter> dashboardPresenterProvider;

  private javax.inject.Provider<GetUserTask> getUserTaskProvider;

  private javax.inject.Provider<StartUserTask> startUserTaskProvider;

  private javax.inject.Provider<CompleteUserTask> completeUserTaskProvider;

  /**
   * Memoized TaskActionsPresenter built from the get, start and complete interactors.
   * UserTaskDetailsScreen injection is its only reader.
   */
  private javax.inject.Provider<TaskActionsPresenter> userTaskPresenterProvider;

  private javax.inject.Provider<GetUserTaskByTask> getUserTaskByTaskProvider;

  /**
   * Memoized, built from GetUserTaskByTask, and read only by UserTaskDetailsScreen injection.
   */
  private javax.inject.Provider<UserTaskByIdPresenter> userTaskByTaskPresenterProvider;

  private javax.inject.Provider<GetSuggestedUserTaskList> getSuggestedUserTaskListProvider;

  /**
   * Memoized SuggestedTaskUseCases built from GetSuggestedUserTaskList, and read only by
   * UserTaskDetailsScreen injection.
   */
  private javax.inject.Provider<SuggestedTaskUseCases> suggestedTaskPresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected an unset module
   * or dependencies. The field is stored before initialize runs, but initialize works from the
   * parameter itself.
   */
  private DaggerAppComponent(ActivityModule activityModuleParam, AppDependencies dependenciesParam) {
    this.dependencies = dependenciesParam;
    initialize(activityModuleParam, dependenciesParam);
  }

  /**
   * Starts an empty builder. Both setModule and setDependencies must be called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here. Each _Factory.create and DoubleCheck.provider call captures the
   * provider fields' values at that moment. A repository, executor or interactor provider must
   * therefore be assigned above the factory that takes it, or that factory would hold null. No
   * get() is called during initialize.
   */
  private void initialize(
      final ActivityModule activityModuleParam, final AppDependencies dependenciesParam) {
    // The module binding is created here, but its provider is not kept.
    dagger.internal.DoubleCheck.provider(ActivityFactory.create(activityModuleParam));
    // The repository providers are plain forwarders. Each get() calls the matching accessor on
    // dependencies, so an interactor receives whatever that accessor returns at that time.
    this.userTaskRepositoryProvider = new UserTaskRepositoryProvider(dependenciesParam);
    this.threadExecutorProvider = new ThreadExecutorProvider(dependenciesParam);
    this.postExecutionThreadProvider = new PostExecutionThreadProvider(dependenciesParam);
    // All seven unit interactors take the same three collaborators. UnitSubmissionFactory below
    // receives their providers in this order: submit, submit drafted, retry, draft, redraft, draft
    // external link, redraft external link.
    this.submitUnitProvider =
        SubmitUnit_Factory.create(
            userTaskRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.submitDraftedUnitProvider =
        SubmitDraftedUnit_Factory.create(
            userTaskRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.retryUnitProvider =
        RetryUnit_Factory.create(
            userTaskRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.draftUnitProvider =
        DraftUnit_Factory.create(
            userTaskRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.reDraftUnitProvider =
        ReDraftUnit_Factory.create(
            userTaskRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.draftExternalLinkUnitProvider =
        DraftExternalLinkUnit_Factory.create(
            userTaskRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.reDraftExternalLinkUnitProvider =
        ReDraftExternalLinkUnit_Factory.create(
            userTaskRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    // DoubleCheck.provider lets the wrapped factory run at most once per component. The result is
    // cached and returned by every later get(), which is what makes the presenter shared across
    // screens.
    this.unitSubmissionPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            UnitSubmissionFactory.create(
                submitUnitProvider,
                submitDraftedUnitProvider,
                retryUnitProvider,
                draftUnitProvider,
                reDraftUnitProvider,
                draftExternalLinkUnitProvider,
                reDraftExternalLinkUnitProvider));
    // The identity interactors reuse the executor providers assigned at the top of initialize and
    // add their own repository provider.
    this.identityRepositoryProvider = new IdentityRepositoryProvider(dependenciesParam);
    this.getIdentitiesProvider =
        GetIdentities_Factory.create(
            identityRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.bindGoogleIdentityProvider =
        BindGoogleIdentity_Factory.create(
            identityRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.unbindIdentityProvider =
        UnbindIdentity_Factory.create(
            identityRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.identityPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            IdentityUseCaseFactory.create(
                getIdentitiesProvider, bindGoogleIdentityProvider, unbindIdentityProvider));
    // One report review repository provider feeds both GetReportsForReview and ApproveReport. The
    // two interactors then go into separate memoized objects.
    this.reportReviewRepositoryProvider = new ReportReviewRepositoryProvider(dependenciesParam);
    this.getReportsForReviewProvider =
        GetReportsForReview_Factory.create(
            reportReviewRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.reportReviewPresenterProvider =
        dagger.internal.DoubleCheck.provider(ReportReviewUseCaseFactory.create(getReportsForReviewProvider));
    this.approveReportProvider =
        ApproveReport_Factory.create(
            reportReviewRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.approveReportPresenterProvider =
        dagger.internal.DoubleCheck.provider(ApproveReportUseCaseFactory.create(approveReportProvider));
    // The dashboard chain has a single interactor feeding the memoized dashboard presenter.
    this.dashboardRepositoryProvider = new DashboardRepositoryProvider(dependenciesParam);
    this.getDashboardListProvider =
        GetDashboardList_Factory.create(
            dashboardRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.dashboardPresenterProvider =
        dagger.internal.DoubleCheck.provider(DashboardUseCaseFactory.create(getDashboardListProvider));
    // The task action interactors read the user task repository provider assigned at the start of
    // initialize, so that assignment must stay above here.
    this.getUserTaskProvider =
        GetUserTask_Factory.create(
            userTaskRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.startUserTaskProvider =
        StartUserTask_Factory.create(
            userTaskRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.completeUserTaskProvider =
        CompleteUserTask_Factory.create(
            userTaskRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.userTaskPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            TaskActionsFactory.create(
                getUserTaskProvider, startUserTaskProvider, completeUserTaskProvider));
    // Same three-provider shape as the other task interactors. It feeds only the memoized
    // UserTaskByIdPresenter.
    this.getUserTaskByTaskProvider =
        GetUserTaskByTask_Factory.create(
            userTaskRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.userTaskByTaskPresenterProvider =
        dagger.internal.DoubleCheck.provider(UserTaskByIdPresenterFactory.create(getUserTaskByTaskProvider));
    // Feeds only the memoized SuggestedTaskUseCases below.
    this.getSuggestedUserTaskListProvider =
        GetSuggestedUserTaskList_Factory.create(
            userTaskRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.suggestedTaskPresenterProvider =
        dagger.internal.DoubleCheck.provider(SuggestedUserTaskListFactory.create(getSuggestedUserTaskListProvider));
  }

  /**
   * HomeScreen needs nothing from this component. inject(Object) still routes it here, so the call
   * completes without side effects.
   */
  @Override
  public void inject(HomeScreen homeScreen) {}

  /**
   * PhotoCameraScreen likewise receives nothing.
   */
  @Override
  public void inject(PhotoCameraScreen photoCameraScreen) {}

  /**
   * VideoCameraScreen likewise receives nothing.
   */
  @Override
  public void inject(VideoCameraScreen videoCameraScreen) {}

  /**
   * Creates a new OptionalTitleFormatter on every call and reads valueStore() each time. Unit views,
   * adapters and the report review view each receive their own formatter.
   */
  private OptionalTitleFormatter provideContentStore() {
    // Reads dependencies.translationManager() on every call and throws NullPointerException if it
    // is null. There are four callers: createDashboardUnitView, createUnitAdapter,
    // injectUserTaskUnitView and injectReportReviewView.
    return new OptionalTitleFormatter(dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.translationManager()));
  }

  /**
   * ScormViewScreen receives nothing from this component.
   */
  @Override
  public void inject(ScormViewScreen scormViewScreen) {}

  /**
   * Binds a fresh ListFilterSelectorAdapter built from the current configurationManager, then
   * returns the same selector it was given.
   */
  private ListFilterSelector injectListFilterSelector(ListFilterSelector listFilterSelector) {
    ListFilterSelectorUtils.bindAdapter(
        listFilterSelector, createListFilterSelectorAdapter());
    return listFilterSelector;
  }

  @Override
  public void inject(ListFilterSelector listFilterSelector) {
    injectListFilterSelector(listFilterSelector);
  }

  private SuggestedTasksBottomSheet injectSuggestedTasksBottomSheet(
      SuggestedTasksBottomSheet suggestedTasksBottomSheet) {
    // SuggestedTasksAdapter is constructed with no arguments, so this injection reads nothing from
    // dependencies and cannot fail on a null accessor.
    SuggestedTasksAdapterInjector.setAdapter(
        suggestedTasksBottomSheet, new SuggestedTasksAdapter());
    return suggestedTasksBottomSheet;
  }

  @Override
  public void inject(SuggestedTasksBottomSheet suggestedTasksBottomSheet) {
    injectSuggestedTasksBottomSheet(suggestedTasksBottomSheet);
  }

  /**
   * Asks UnitSubmitHelperFactory.create again on every call, passing the current context. Unit
   * views, the unit adapter and the report review view each make their own call.
   */
  private QuizFieldFactory provideUnitSubmitHelper() {
    return UnitSubmitHelperFactory.create(dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.context()));
  }

  /**
   * Asks UnitRetryHelperFactory.create again on every call, passing the current context. Its
   * callers are the same ones as provideUnitSubmitHelper.
   */
  private ReportFieldFactory provideUnitRetryHelper() {
    return UnitRetryHelperFactory.create(dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.context()));
  }

  /**
   * The adapter gets the context and a DateTimeFormatter from its own createDateTimeFormatter
   * call.
   */
  private ReportReviewAdapter createReportReviewAdapter() {
    return ReportReviewAdapterFactory.provide(
        dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.context()), createDateTimeFormatter());
  }

  /**
   * The adapter is built first, then the memoized ReportReviewPresenter is fetched. If context or
   * translationManager is null, the exception is thrown before the presenter is ever built.
   */
  private ReportReviewScreen injectReportReviewScreen(ReportReviewScreen reportReviewScreen) {
    ReportReviewScreenInjector.injectAdapter(
        reportReviewScreen, createReportReviewAdapter());
    ReportReviewScreenInjector.injectScreenPresenter(
        reportReviewScreen, reportReviewPresenterProvider.get());
    return reportReviewScreen;
  }

  @Override
  public void inject(ReportReviewScreen reportReviewScreen) {
    injectReportReviewScreen(reportReviewScreen);
  }

  /**
   * The unit adapter is new on each injection, while the presenter comes from the memoized
   * provider. This screen and any UserTaskUnitView from the same component therefore act on one
   * UnitSubmissionPresenter.
   */
  private PreviousCompletionsScreen injectPreviousCompletionsScreen(
      PreviousCompletionsScreen previousCompletionsScreen) {
    PreviousCompletionsScreenInjector.setUnitAdapter(
        previousCompletionsScreen, createUnitAdapter());
    PreviousCompletionsScreenInjector.setPresenter(
        previousCompletionsScreen, unitSubmissionPresenterProvider.get());
    return previousCompletionsScreen;
  }

  @Override
  public void inject(PreviousCompletionsScreen previousCompletionsScreen) {
    injectPreviousCompletionsScreen(previousCompletionsScreen);
  }

  /**
   * Called only from injectListFilterSelector, and needs a non-null configurationManager.
   */
  private ListFilterSelectorAdapter createListFilterSelectorAdapter() {
    return new ListFilterSelectorAdapter(dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.configurationManager()));
  }

  /**
   * The presenter is set before the adapter is built. Building the adapter reads
   * configurationManager twice and calls createDateTimeFormatter twice: once for the adapter and
   * once for its units view.
   */
  private ActivityDashboardScreen injectActivityDashboardScreen(
      ActivityDashboardScreen activityDashboardScreen) {
    DashboardScreenInjector.injectPresenter(
        activityDashboardScreen, dashboardPresenterProvider.get());
    DashboardScreenInjector.injectAdapter(
        activityDashboardScreen, createDashboardListAdapter());
    return activityDashboardScreen;
  }

  @Override
  public void inject(ActivityDashboardScreen activityDashboardScreen) {
    injectActivityDashboardScreen(activityDashboardScreen);
  }

  /**
   * Binds a WebDownloadHelper from createScreenHelper, which wraps a new CustomWebViewClient built
   * from context.
   */
  private ViewIRallydocScreen injectViewIRallydocScreen(ViewIRallydocScreen viewIRallydocScreen) {
    ScreenPresenterBinder.bindPresenter(viewIRallydocScreen, createScreenHelper());
    return viewIRallydocScreen;
  }

  @Override
  public void inject(ViewIRallydocScreen viewIRallydocScreen) {
    injectViewIRallydocScreen(viewIRallydocScreen);
  }

  /**
   * The download helper is set before the formatter is built. If context, configurationManager or
   * translationManager is null, createHtmlContentFormatter throws after the helper is already set.
   */
  private VideoViewScreen injectVideoViewScreen(VideoViewScreen videoViewScreen) {
    // Each helper is new for this screen.
    VideoViewScreenSetters.setWebDownloadHelper(
        videoViewScreen, createScreenHelper());
    VideoViewScreenSetters.setHtmlContentFormatter(
        videoViewScreen, createHtmlContentFormatter());
    return videoViewScreen;
  }

  @Override
  public void inject(VideoViewScreen videoViewScreen) {
    injectVideoViewScreen(videoViewScreen);
  }

  /**
   * Asks TagAdapterFactory.newInstance again with the current context. Used only by
   * UserTaskDetailsScreen injection.
   */
  private TagAdapter createTagAdapter() {
    return TagAdapterFactory.newInstance(dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.context()));
  }

  /**
   * Reads context and then configurationManager. The first one that is null throws.
   */
  private StatusSelectorAdapter createStatusSelectorAdapter() {
    return new StatusSelectorAdapter(
        dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.context()), dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.configurationManager()));
  }

  /**
   * Writes statusAdapter directly rather than through an injector class. Because TaskTagView is in
   * another package, that field must stay public.
   */
  private TaskTagView injectTaskTagView(TaskTagView taskTagView) {
    taskTagView.statusAdapter = createStatusSelectorAdapter();
    return taskTagView;
  }

  @Override
  public void inject(TaskTagView taskTagView) {
    injectTaskTagView(taskTagView);
  }

  /**
   * The three dependencies are checked in argument order, and the first null one throws. Used by
   * VideoViewScreen and UserTaskDetailsScreen injections.
   */
  private HtmlContentFormatter createHtmlContentFormatter() {
    return new HtmlContentFormatter(
        dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.context()),
        dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.configurationManager()),
        dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.translationManager()));
  }

  /**
   * Only createScreenHelper calls this, so each CustomWebViewClient made here goes into exactly
   * one WebDownloadHelper.
   */
  private CustomWebViewClient createDraftClient() {
    return new CustomWebViewClient(dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.context()));
  }

  /**
   * Builds a new CustomWebViewClient and a new WebDownloadHelper on every call. The FAQ, document,
   * video and task details screens therefore never share a helper or web view client.
   */
  private WebDownloadHelper createScreenHelper() {
    return new WebDownloadHelper(createDraftClient());
  }

  /**
   * Built only inside createDashboardListAdapter. It gets its own DateTimeFormatter from a
   * separate createDateTimeFormatter call, not the adapter's.
   */
  private DashboardListUnitsView createDashboardListUnitsView() {
    return DashboardListUnitsViewFactory.create(
        dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.context()),
        dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.configurationManager()),
        createDateTimeFormatter());
  }

  /**
   * Arguments are evaluated left to right. Example: one call reads configurationManager, then
   * translationManager, then userManager, and then, inside the units view, context,
   * configurationManager and translationManager. That is two reads each of configurationManager
   * and translationManager.
   */
  private DashboardListAdapter createDashboardListAdapter() {
    return DashboardListAdapterFactory.create(
        dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.configurationManager()),
        createDateTimeFormatter(),
        dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.userManager()),
        createDashboardListUnitsView());
  }

  /**
   * Only the unit view is injected. No memoized presenter reaches DashboardDetailsScreen from this
   * component.
   */
  private DashboardDetailsScreen injectDashboardDetailsScreen(
      DashboardDetailsScreen dashboardDetailsScreen) {
    DashboardDetailsScreenInjector.injectDashboardUnitView(
        dashboardDetailsScreen, createDashboardUnitView());
    return dashboardDetailsScreen;
  }

  /**
   * Calls provideContentStore, so each details screen gets its own OptionalTitleFormatter.
   */
  private DashboardUnitView createDashboardUnitView() {
    // Evaluation order is context, configurationManager, the retry helper, the submit helper, then
    // a new OptionalTitleFormatter. A null translationManager therefore fails only after both
    // helpers have been requested.
    return DashboardUnitViewFactory.create(
        dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.context()),
        dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.configurationManager()),
        provideUnitRetryHelper(),
        provideUnitSubmitHelper(),
        provideContentStore());
  }

  @Override
  public void inject(DashboardDetailsScreen dashboardDetailsScreen) {
    injectDashboardDetailsScreen(dashboardDetailsScreen);
  }

  /**
   * Writes the WebDownloadHelper from createScreenHelper straight into the presenter field.
   * Because FAQDetailsScreen is in another package, that field must stay public.
   */
  private FAQDetailsScreen injectFAQDetailsScreen(FAQDetailsScreen fAQDetailsScreen) {
    fAQDetailsScreen.presenter = createScreenHelper();
    return fAQDetailsScreen;
  }

  @Override
  public void inject(FAQDetailsScreen fAQDetailsScreen) {
    injectFAQDetailsScreen(fAQDetailsScreen);
  }

  /**
   * Reads translationManager and calls DateFormatterFactory.create again on every call. It has six
   * call sites: the report review adapter, the dashboard list adapter and its units view, the unit
   * adapter, the user task unit view and the user task details screen.
   */
  private DateTimeFormatter createDateTimeFormatter() {
    return DateFormatterFactory.create(dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.translationManager()));
  }

  /**
   * Used only by PreviousCompletionsScreen injection. It takes the same collaborators a
   * UserTaskUnitView gets, minus the presenter and BaseUrlProvider.
   */
  private UnitAdapter createUnitAdapter() {
    return UnitAdapterFactory.newInstance(
        dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.context()),
        provideUnitRetryHelper(),
        provideUnitSubmitHelper(),
        dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.configurationManager()),
        createDateTimeFormatter(),
        provideContentStore());
  }

  /**
   * Two steps. ReportReviewViewFactory first constructs the view from configurationManager and
   * permissionManager. injectReportReviewView then fills the remaining slots on that same object
   * before it is returned.
   */
  private ReportReviewView createReportReviewView() {
    return injectReportReviewView(
        ReportReviewViewFactory.createReportReviewView(
            dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.configurationManager()), dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.permissionManager())));
  }

  /**
   * The view is built and fully injected before the memoized ApproveReportUseCases is requested.
   */
  private ReportReviewDetailsScreen injectReportReviewDetailsScreen(
      ReportReviewDetailsScreen reportReviewDetailsScreen) {
    ReportReviewDetailsScreenInjector.injectReportReviewView(
        reportReviewDetailsScreen, createReportReviewView());
    ReportReviewDetailsScreenInjector.injectPresenter(
        reportReviewDetailsScreen, approveReportPresenterProvider.get());
    return reportReviewDetailsScreen;
  }

  @Override
  public void inject(ReportReviewDetailsScreen reportReviewDetailsScreen) {
    injectReportReviewDetailsScreen(reportReviewDetailsScreen);
  }

  /**
   * Six slots are filled in this order. Everything except the UnitSubmissionPresenter is new for
   * this view, and BaseUrlProvider is constructed with no arguments.
   */
  private UserTaskUnitView injectUserTaskUnitView(UserTaskUnitView userTaskUnitView) {
    UserTaskUnitViewInjector.injectReportFieldFactory(
        userTaskUnitView, provideUnitRetryHelper());
    UserTaskUnitViewInjector.injectQuizFieldFactory(
        userTaskUnitView, provideUnitSubmitHelper());
    UserTaskUnitViewInjector.injectUnitSubmissionPresenter(
        userTaskUnitView, unitSubmissionPresenterProvider.get());
    UserTaskUnitViewInjector.injectDateTimeFormatter(
        userTaskUnitView, createDateTimeFormatter());
    UserTaskUnitViewInjector.injectOptionalTitleFormatter(
        userTaskUnitView, provideContentStore());
    UserTaskUnitViewInjector.injectBaseUrlProvider(
        userTaskUnitView, new BaseUrlProvider());
    return userTaskUnitView;
  }

  /**
   * Construct-then-inject, like createReportReviewView. The factory uses context and
   * configurationManager, and injectUserTaskUnitView adds the other six collaborators.
   */
  private UserTaskUnitView createUserTaskUnitView() {
    return injectUserTaskUnitView(
        UserTaskUnitViewFactory.create(
            dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.context()), dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.configurationManager())));
  }

  /**
   * Nine setters run. Shared per component: TaskActionsPresenter, IdentityUseCases,
   * UserTaskByIdPresenter and SuggestedTaskUseCases. New on each injection: the tag adapter, unit
   * view, DateTimeFormatter, HtmlContentFormatter and WebDownloadHelper. Example: one injection
   * calls createDateTimeFormatter twice (once in the unit view, once here) and provideContentStore
   * once, through the unit view.
   */
  private UserTaskDetailsScreen injectUserTaskDetailsScreen(
      UserTaskDetailsScreen userTaskDetailsScreen) {
    UserTaskDetailsScreenInjector.injectTagAdapter(userTaskDetailsScreen, createTagAdapter());
    UserTaskDetailsScreenInjector.injectTaskActionsPresenter(
        userTaskDetailsScreen, userTaskPresenterProvider.get());
    UserTaskDetailsScreenInjector.injectUnitView(userTaskDetailsScreen, createUserTaskUnitView());
    UserTaskDetailsScreenInjector.injectIdentityUseCases(
        userTaskDetailsScreen, identityPresenterProvider.get());
    UserTaskDetailsScreenInjector.injectDateTimeFormatter(
        userTaskDetailsScreen, createDateTimeFormatter());
    UserTaskDetailsScreenInjector.injectHtmlContentFormatter(
        userTaskDetailsScreen, createHtmlContentFormatter());
    UserTaskDetailsScreenInjector.injectWebDownloadHelper(
        userTaskDetailsScreen, createScreenHelper());
    UserTaskDetailsScreenInjector.injectUserTaskByIdPresenter(
        userTaskDetailsScreen, userTaskByTaskPresenterProvider.get());
    UserTaskDetailsScreenInjector.injectSuggestedTaskUseCases(
        userTaskDetailsScreen, suggestedTaskPresenterProvider.get());
    return userTaskDetailsScreen;
  }

  @Override
  public void inject(UserTaskDetailsScreen userTaskDetailsScreen) {
    injectUserTaskDetailsScreen(userTaskDetailsScreen);
  }

  /**
   * A new adapter request on each injection, built from context and configurationManager.
   */
  private SelectGoogleIdentityAdapter createSelectGoogleIdentityAdapter() {
    return SelectGoogleIdentityAdapterFactory.create(
        dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.context()),
        dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.configurationManager()));
  }

  /**
   * IdentityUseCases is the same memoized instance that UserTaskDetailsScreen receives, so both
   * act on one object per component. The adapter is new on each injection.
   */
  private SelectGMailAccount injectSelectGMailAccount(SelectGMailAccount selectGMailAccount) {
    SelectGMailAccountInjector.setIdentityUseCases(
        selectGMailAccount, identityPresenterProvider.get());
    SelectGMailAccountInjector.setAdapter(
        selectGMailAccount, createSelectGoogleIdentityAdapter());
    return selectGMailAccount;
  }

  @Override
  public void inject(SelectGMailAccount selectGMailAccount) {
    injectSelectGMailAccount(selectGMailAccount);
  }

  /**
   * The slot named for a title formatter receives an OptionalTitleFormatter from provideContentStore.
   */
  private ReportReviewView injectReportReviewView(ReportReviewView reportReviewView) {
    // Fills three slots without reading configurationManager or permissionManager again; those
    // went to the factory in createReportReviewView.
    ReportReviewViewInjector.injectReportFieldFactory(
        reportReviewView, provideUnitRetryHelper());
    ReportReviewViewInjector.injectQuizQuestionFactory(
        reportReviewView, provideUnitSubmitHelper());
    ReportReviewViewInjector.injectUnitTitleBinder(
        reportReviewView, provideContentStore());
    return reportReviewView;
  }

  /**
   * Each forwarder like this one holds the AppDependencies and calls its accessor on every get(),
   * with no caching. A null return throws NullPointerException at that get().
   */
  private static final class DashboardRepositoryProvider implements javax.inject.Provider<DashboardRepository> {
    private final AppDependencies dependencies;

    DashboardRepositoryProvider(AppDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public DashboardRepository get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.dashboardRepository());
    }
  }

  /**
   * Feeds both GetReportsForReview and ApproveReport.
   */
  private static final class ReportReviewRepositoryProvider implements javax.inject.Provider<ReportReviewRepository> {
    private final AppDependencies dependencies;

    ReportReviewRepositoryProvider(AppDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ReportReviewRepository get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.reportReviewRepository());
    }
  }

  /**
   * Feeds the three identity interactors: get, bind and unbind.
   */
  private static final class IdentityRepositoryProvider implements javax.inject.Provider<IdentityRepository> {
    private final AppDependencies dependencies;

    IdentityRepositoryProvider(AppDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public IdentityRepository get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.identityRepository());
    }
  }

  /**
   * Passed to every interactor factory in initialize as the third provider.
   */
  private static final class PostExecutionThreadProvider implements javax.inject.Provider<PostExecutionThread> {
    private final AppDependencies dependencies;

    PostExecutionThreadProvider(AppDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public PostExecutionThread get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.postExecutionThread());
    }
  }

  /**
   * Passed to every interactor factory in initialize as the second provider.
   */
  private static final class ThreadExecutorProvider implements javax.inject.Provider<ThreadExecutor> {
    private final AppDependencies dependencies;

    ThreadExecutorProvider(AppDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ThreadExecutor get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.threadExecutor());
    }
  }

  /**
   * Feeds the twelve user task interactors built in initialize.
   */
  private static final class UserTaskRepositoryProvider implements javax.inject.Provider<UserTaskRepository> {
    private final AppDependencies dependencies;

    UserTaskRepositoryProvider(AppDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public UserTaskRepository get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.userTaskRepository());
    }
  }

  /**
   * Hands the target to the inject method of its type; other types get nothing.
   */
  @Override
  public void inject(Object target) {
    // Checks run top to bottom, and the first instanceof match wins. A target that is an instance
    // of two listed types gets only the earlier branch's injection. A null target matches nothing
    // and is ignored. Each cast selects the typed overload at compile time, so these calls never
    // recurse into inject(Object).
    if (target instanceof HomeScreen) {
      inject((HomeScreen) target);
    } else if (target instanceof PhotoCameraScreen) {
      inject((PhotoCameraScreen) target);
    } else if (target instanceof VideoCameraScreen) {
      inject((VideoCameraScreen) target);
    } else if (target instanceof ScormViewScreen) {
      inject((ScormViewScreen) target);
    } else if (target instanceof ListFilterSelector) {
      inject((ListFilterSelector) target);
    } else if (target instanceof SuggestedTasksBottomSheet) {
      inject((SuggestedTasksBottomSheet) target);
    } else if (target instanceof ReportReviewScreen) {
      inject((ReportReviewScreen) target);
    } else if (target instanceof PreviousCompletionsScreen) {
      inject((PreviousCompletionsScreen) target);
    } else if (target instanceof ActivityDashboardScreen) {
      inject((ActivityDashboardScreen) target);
    } else if (target instanceof ViewIRallydocScreen) {
      inject((ViewIRallydocScreen) target);
    } else if (target instanceof VideoViewScreen) {
      inject((VideoViewScreen) target);
    } else if (target instanceof TaskTagView) {
      inject((TaskTagView) target);
    } else if (target instanceof DashboardDetailsScreen) {
      inject((DashboardDetailsScreen) target);
    } else if (target instanceof FAQDetailsScreen) {
      inject((FAQDetailsScreen) target);
    } else if (target instanceof ReportReviewDetailsScreen) {
      inject((ReportReviewDetailsScreen) target);
    } else if (target instanceof UserTaskDetailsScreen) {
      inject((UserTaskDetailsScreen) target);
    } else if (target instanceof SelectGMailAccount) {
      inject((SelectGMailAccount) target);
    }
  }

  /**
   * The activity graph of one activity, built from its module and the application graph.
   */
  public static ActivityInjector create(ActivityModule module, AppDependencies dependencies) {
    // A null module or dependencies throws NullPointerException from the setter before build is
    // reached.
    return builder().setModule(module).setDependencies(dependencies).build();
  }

  /**
   * Collects the two required inputs. build() may be called more than once, and each call yields a
   * separate component with its own memoized presenters.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppDependencies dependencies;

    private Builder() {}

    public Builder setModule(ActivityModule module) {
      // checkNotNull rejects null immediately, so the stored field is either unset or non-null.
      this.activityModule = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setDependencies(AppDependencies dependencies) {
      this.dependencies = dagger.internal.Preconditions.checkNotNull(dependencies);
      return this;
    }

    public ActivityInjector build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when its
      // setter was never called.
      dagger.internal.Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(dependencies, AppDependencies.class);
      return new DaggerAppComponent(activityModule, dependencies);
    }
  }
}
