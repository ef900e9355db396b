/*
 * Converts an ordered list of domain banners into UI banner items by sending each banner to the
 * mapper for its subtype. The mapped list then goes to the story-carousel mapper for a final pass.
 * Each video banner also gets its own index and the index of the first video banner. An image
 * carousel gets the on-screen item with the same id, so its list state carries over.
 */
package com.obvador.app.platform.presentation.main.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.banner.domain.model.Banner
import com.obvador.platform.view.content.banner.model.BannerItem

class DefaultBannerListMapper(
    private val domainToUiBannerImageMapper: Mapper<BannerItem.Image, Banner.Image>,
    private val domainToUiProductCarouselMapper: Mapper<BannerItem.ProductCarousel, Banner.ProductCarousel>,
    private val domainToUiRecentlyViewedMapper: Mapper<BannerItem.RecentlyViewed, Banner.RecentlyViewed>,
    private val domainToUiVideoMapper: DomainToUiVideoMapper,
    private val uiStoryCarouselMapper: Mapper<List<BannerItem>, List<BannerItem>>,
    private val domainToUiCustomBannerMapper: Mapper<BannerItem.Custom, Banner.Custom>,
    private val domainToUiImageCarouselMapper: DomainToUiImageCarouselMapper,
    private val domainToUiUserGeneratedContentCarouselMapper: DomainToUiUserGeneratedContentCarouselMapper
) : BannerListMapper {

    override fun map(
        bannerList: List<Banner>,
        currentList: List<BannerItem>?,
    ): List<BannerItem> {
        // Before the final pass, the output keeps the input's order and size, and index is the
        // banner's position in the input list.
        val bannerCarouselList = bannerList.mapIndexed { index, banner ->
            val indexOfFirstVideoBanner = bannerList.indexOfFirst { it is Banner.Video }
            // The when has no else branch, so the compiler requires it to cover every Banner
            // subtype, and a new subtype needs a branch here.
            when (banner) {
                is Banner.Image -> domainToUiBannerImageMapper.map(banner)
                is Banner.ProductCarousel -> domainToUiProductCarouselMapper.map(banner)
                is Banner.RecentlyViewed -> domainToUiRecentlyViewedMapper.map(banner)
                is Banner.Video -> domainToUiVideoMapper.map(banner, indexOfFirstVideoBanner, index)
                is Banner.ImageCarousel -> {
                    // reuse the existing UI item so its list state is kept
                    val currentBanner = currentList?.firstOrNull { it.id == banner.id } as? BannerItem.ImageCarousel
                    domainToUiImageCarouselMapper.map(banner, currentBanner)
                }
                is Banner.UserGeneratedContentCarousel -> domainToUiUserGeneratedContentCarouselMapper.map(banner)
                is Banner.Custom -> domainToUiCustomBannerMapper.map(banner)
            }
        }
        // The final mapper gets the whole mapped list and may add or reorder items, so the result
        // size can differ from the input size.
        return uiStoryCarouselMapper.map(bannerCarouselList)
    }
}
