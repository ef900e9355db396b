/*
 * Routes each domain account entry to the converter injected for its kind and returns that
 * converter's UI item as is. Seven of the eight converters are generic mappers whose map call
 * takes the domain type named as the second type argument and returns the UI type named first. The
 * link converter has its own interface because it alone also takes the badge count map.
 */
package com.obvador.platform.view.account.account.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.domain.model.AccountContentItem
import com.obvador.platform.component.account.domain.model.AccountContentItem.Banner
import com.obvador.platform.component.account.domain.model.AccountContentItem.Custom
import com.obvador.platform.component.account.domain.model.AccountContentItem.Link
import com.obvador.platform.component.account.domain.model.AccountContentItem.LoginRegister
import com.obvador.platform.component.account.domain.model.AccountContentItem.Logout
import com.obvador.platform.component.account.domain.model.AccountContentItem.Space as Space2
import com.obvador.platform.component.account.domain.model.AccountContentItem.Title
import com.obvador.platform.component.account.domain.model.AccountContentItem.Welcome
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.view.account.account.model.AccountItem
import com.obvador.platform.view.account.account.model.AccountItem.Banner as BannerItem
import com.obvador.platform.view.account.account.model.AccountItem.Custom as CustomItem
import com.obvador.platform.view.account.account.model.AccountItem.LoginRegister as LoginRegisterItem
import com.obvador.platform.view.account.account.model.AccountItem.Logout as LogoutItem
import com.obvador.platform.view.account.account.model.AccountItem.Space as SpaceItem
import com.obvador.platform.view.account.account.model.AccountItem.Title as TitleItem
import com.obvador.platform.view.account.account.model.AccountItem.Welcome as WelcomeItem

/**
 * Space is imported as Space2, so in this class Space2 is the domain space entry and SpaceItem is
 * the UI one.
 */
internal class AccountContentMapperImpl(
    private val domainToUIAccountContentTitleMapper: Mapper<TitleItem, Title>,
    private val domainToUIAccountContentLinkMapper: AccountContentLinkMapper,
    private val domainToUIAccountContentSpaceMapper: Mapper<SpaceItem, Space2>,
    private val domainToUIAccountContentBannerMapper: Mapper<BannerItem, Banner>,
    private val domainToUIAccountContentLoginRegisterMapper: Mapper<LoginRegisterItem, LoginRegister>,
    private val domainToUIAccountContentWelcomeMapper: Mapper<WelcomeItem, Welcome>,
    private val domainToUIAccountContentLogoutMapper: Mapper<LogoutItem, Logout>,
    private val domainToUIAccountContentCustomMapper: Mapper<CustomItem, Custom>,
) : AccountContentMapper {

    /**
     * The when has no else branch, so as an expression it compiles only while every subtype of
     * AccountContentItem has a branch; a new entry kind needs both a branch and a converter here.
     * The badge count map reaches only Link entries, so a Title entry, for example, maps the same
     * whatever map is passed.
     */
    override fun mapAccountContent(
        accountContent: AccountContentItem,
        badgeCountMap: Map<DeepLink, Int>,
    ): AccountItem = when (accountContent) {
        is Title -> domainToUIAccountContentTitleMapper.map(accountContent)
        is Link -> domainToUIAccountContentLinkMapper.mapAccountContent(accountContent, badgeCountMap)
        is Space2 -> domainToUIAccountContentSpaceMapper.map(accountContent)
        is Banner -> domainToUIAccountContentBannerMapper.map(accountContent)
        is LoginRegister -> domainToUIAccountContentLoginRegisterMapper.map(accountContent)
        is Welcome -> domainToUIAccountContentWelcomeMapper.map(accountContent)
        is Logout -> domainToUIAccountContentLogoutMapper.map(accountContent)
        is Custom -> domainToUIAccountContentCustomMapper.map(accountContent)
    }

}
