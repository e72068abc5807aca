package banners

/** Where a banner is shown. */
enum class AdPlacement {
    TAGS_BANNER
}
