package common

/** Settings of the other version's screens. */
object AppConfig {
    /** Whether lists get ad slots between their mods. */
    @JvmField var showAds = true
}
