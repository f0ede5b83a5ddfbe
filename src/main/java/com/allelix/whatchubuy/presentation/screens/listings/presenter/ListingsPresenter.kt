/*
 * Runs paged listing searches and keeps the results gathered so far. Each search entry point
 * replaces the current request and reloads from the first page, while loadNextPage reuses the
 * request as it stands. Every successful fetch passes through handleListingsLoaded on the main
 * thread. That step publishes the event, appends the page's listings and advances the request to
 * its next page. loadTotalResults runs a side query with chosen categories and leaves the current
 * request alone; loadFromCache can later adopt that query and its result once.
 */
package com.allelix.whatchubuy.presentation.screens.listings.presenter

import com.allelix.whatchubuy.image.search.ListingsData
import com.allelix.whatchubuy.image.search.ListingsRequest
import com.allelix.whatchubuy.image.search.RelatedSearch
import com.allelix.whatchubuy.location2.Location2
import com.allelix.whatchubuy.e.f.ListingSubmitter
import com.allelix.whatchubuy.presentation.screens.listings.model.ListingsLink
import com.allelix.whatchubuy.presentation.screens.listings.model.ListingsLoadedEvent
import com.allelix.whatchubuy.common.model.Category
import com.allelix.whatchubuy.uimodel.AutoCorrectionModel
import com.allelix.whatchubuy.uimodel.ListingModel
import com.allelix.whatchubuy.uimodel.RelatedSearchesModel
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

private const val FIRST_PAGE = 1

class ListingsPresenter(private val pageSize: Int, private val getListingsUseCase: ListingSubmitter) {

    private var request = ListingsRequest()
    /**
     * Set only after a successful loadTotalResults and cleared when loadFromCache consumes it, so
     * the cache is one-shot.
     */
    private var cachedEvent: ListingsLoadedEvent? = null
    private var cachedRequest: ListingsRequest? = null

    /**
     * Hot subject: subscribers only get events emitted after they subscribe.
     */
    private val loadedEvents: PublishSubject<ListingsLoadedEvent> = PublishSubject.create()

    var hasMore = false
        private set

    private val mListings = ArrayList<ListingModel>()

    val keywords: String?
        get() = request.locationName


    fun getLoadedEvents(): Observable<ListingsLoadedEvent> {
        return loadedEvents
    }

    /**
     * Needs both a stored request and a stored event. The request is stored as soon as
     * loadTotalResults is called, but the event only arrives when that query succeeds.
     */
    fun loadFromCache(): Maybe<ListingsLoadedEvent> {
        return if (null != cachedEvent && null != cachedRequest) {
            // Restore the cached request and emit the cached event.
            mListings.clear()
            // Adopting the cached request means the later handleListingsLoaded advances it, so a
            // following loadNextPage continues from the cached query.
            request = cachedRequest!!
            val event = cachedEvent!!
            cachedEvent = null
            cachedRequest = null
            Maybe.just(event)
                .doOnSuccess({ this.handleListingsLoaded(it) })
        } else {
            //We don't have potential state yet.
            Maybe.empty()
        }
    }

    private fun toRelatedSearches(relatedSearches: List<RelatedSearch>): RelatedSearchesModel? {
        return if (relatedSearches.isEmpty()) null else RelatedSearchesModel.create(relatedSearches)
    }

    fun loadTotalResults(categories: List<Category>): Single<Int> {
        // Works on a copy, so the live request and its page counter stay unchanged by this count
        // query.
        val loadRequest = request.copy(
            page = FIRST_PAGE, tagIds = categories.map { it.id }
        )
        // Request and result are kept so that loadFromCache() can restore them.
        cachedRequest = loadRequest
        // The event keeps the same caching behaviour as any other fetch, and only its total count
        // reaches the caller.
        return getListingsUseCase.submit(loadRequest)
            .map { this.toLoadedEvent(true, it, loadRequest.tagIds) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { cachedEvent = it }
            .map(TotalResultsMapper)
    }

    fun searchByKeywords(
        keywords: String,
        keywordsOfImg: String?,
        from: String?,
        handleAutoCorrect: Boolean,
        location: Location2?
    ): Single<ListingsLoadedEvent?> {
        // Radius 0 and the location's name are set on every keyword search; any previous category
        // filter or page is dropped.
        request =
            ListingsRequest(keywords,
                keywordsOfImg,
                from, FIRST_PAGE, pageSize,
                0, location?.latLon,
                handleAutoCorrect,
                locationName = location?.name
            )

        return reloadFirstPage()
    }

    fun searchByLocation(location: Location2): Single<ListingsLoadedEvent?> {
        val handleAutoCorrection = true
        val keywords = location.name
        val searchRadius = 0
        val latLon = location.latLon
        val locationName = location.name

        request = ListingsRequest(keywords, page = FIRST_PAGE, pageSize = pageSize, radius = searchRadius, latLon = latLon, autoCorrection = handleAutoCorrection, locationName = locationName)

        return reloadFirstPage()
    }

    fun filterByCategories(categories: List<Category>): Single<ListingsLoadedEvent?> {
        // Keeps the current query and swaps only the categories, restarting at page 1.
        request = request.copy(
            page = FIRST_PAGE,
            tagIds = categories.map { it.id }
        )
        return reloadFirstPage()
    }

    fun searchFromLink(listingsLink: ListingsLink): Single<ListingsLoadedEvent?> {

        // A link with no page (0) means the first page, for example page 0 gives 1, and any other
        // value is used as given.
        val page = when (listingsLink.page) {
            0 -> FIRST_PAGE
            else -> listingsLink.page
        }

        // A pageSize of 0 falls back to the presenter's size, so a link with size 0 and a
        // presenter size of 20 requests 20.
        val size = when (listingsLink.pageSize) {
            0 -> pageSize
            else -> listingsLink.pageSize
        }

        val keywords =  listingsLink.keywords
        val callingPage =  listingsLink.callingPage
        val searchRadius = listingsLink.searchRadius
        val latLon = listingsLink.latLon
        val handleAutoCorrection = true
        val tagIds: List<Int> = listOf()

        request = ListingsRequest(keywords, from = callingPage, page = page, pageSize = size, radius = searchRadius, latLon = latLon, autoCorrection = handleAutoCorrection, tagIds = tagIds)

        // The results still replace the current list and are flagged as a first page, even when
        // the link asks for a later page.
        return reloadFirstPage()
    }

    fun loadNextPage(): Single<ListingsLoadedEvent?> {
        return fetchListings(false)
    }

    /**
     * The list is cleared when this is called, not when the returned Single is subscribed, so the
     * list stays empty until that subscription succeeds.
     */
    private fun reloadFirstPage(): Single<ListingsLoadedEvent?> {
        mListings.clear()
        return fetchListings(true)
    }

    private fun fetchListings(firstPage: Boolean): Single<ListingsLoadedEvent?> {
        return getListingsUseCase.submit(request)
            .map { this.toLoadedEvent(firstPage, it, request.tagIds) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { this.handleListingsLoaded(it) }
    }

    private fun handleListingsLoaded(event: ListingsLoadedEvent) {

        // The event is published before the listings are appended, so subscribers reading
        // getListings() at that moment do not yet see this page.
        loadedEvents.onNext(event)

        mListings.addAll(event.listings)

        hasMore = event.hasMore()

        // update request
        request = request.nextPage()
    }

    /**
     * Returns the live internal list, which later loads keep changing.
     */
    fun getListings(): List<ListingModel> = mListings

    private fun toLoadedEvent(
        firstPage: Boolean,
        listingsData: ListingsData,
        tagIds: List<Int>
    ): ListingsLoadedEvent {

        val results = listingsData.listings

        val hasMore = results.size < request.pageSize

        val keywords = request.keywords

        val listings = ListingModel.fromListingDataList(results)

        val location = makeLocation(
            keywords,
            listingsData.autoCorrectKeywords
        )

        val relatedSearches = toRelatedSearches(listingsData.relatedSearches)

        val categories = Category.fromTags(listingsData.tags, tagIds)

        return ListingsLoadedEvent(keywords,
            request.page,
            listings,
            hasMore,
            firstPage,
            relatedSearches,
            location,
            categories,
            listingsData.totalResults)
    }


    /**
     * An empty or absent auto-correction gives no model, so the UI gets null instead of an empty
     * suggestion.
     */
    private fun makeLocation(
        keywords: String?,
        autoCorrectKeywords: String?
    ): AutoCorrectionModel? {

        return if (null == autoCorrectKeywords || autoCorrectKeywords.isEmpty()) {
            null
        } else AutoCorrectionModel.create(keywords, autoCorrectKeywords)
    }
}
