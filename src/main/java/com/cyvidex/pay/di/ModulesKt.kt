package com.cyvidex.pay.di

import com.cyvidex.oasis.api.flash.FlashRepository
import com.cyvidex.pay.domain.FastPayUseCase
import com.cyvidex.pay.domain.FetchPayPreInfoUseCase
import com.cyvidex.pay.domain.FetchPaymentIntentClientSecretUseCase
import com.cyvidex.pay.domain.FetchPaymentMethodUseCase
import com.cyvidex.pay.domain.FetchPublishableKeyUseCase
import com.cyvidex.pay.domain.GetAdListUseCase
import com.cyvidex.pay.domain.GetBankCardListUseCase
import com.cyvidex.pay.domain.SubmitPayUseCase
import com.cyvidex.pay.ui.CheckoutViewModel
import com.cyvidex.pay.ui.PaymentViewModel

import com.cyvidex.pay.domain.BindCardUseCase
import com.cyvidex.pay.domain.NeedBindCardCheckUseCase
import com.cyvidex.pay.domain.NeedPayCheckUseCase
import com.cyvidex.pay.ui.BankCardViewModel
import com.cyvidex.pay.ui.BindCardViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import org.koin.dsl.module

val viewModelModule: Module = module {
    // 注册 PaymentViewModel
    viewModel {
        // The constructors run only when the lambda is invoked, not while the module is built,
        // so the use-case definitions need not exist yet. The argument order must match
        // PaymentViewModel's parameters.
        PaymentViewModel(
            get<FetchPaymentMethodUseCase>(),
            get<FetchPublishableKeyUseCase>(),
            get<FetchPaymentIntentClientSecretUseCase>(),
        )
    }
    // 注册 CheckoutViewModel
    viewModel {
        CheckoutViewModel(
            get<FetchPayPreInfoUseCase>(),
            get<GetAdListUseCase>(),
            get<FastPayUseCase>(),
            get<SubmitPayUseCase>(),
        )
    }
    // CheckoutActivity and BankCardListBottomSheet also ask for these two.
    viewModel { BankCardViewModel(get<GetBankCardListUseCase>(), get<BindCardUseCase>()) }
    viewModel { BindCardViewModel(get<NeedBindCardCheckUseCase>(), get<NeedPayCheckUseCase>(), get<BindCardUseCase>()) }
}

val useCaseModule: Module = module {
    // Every use case that takes FlashRepository resolves it by class with no qualifier,
    // but no module in this file registers FlashRepository, so it must be resolvable from
    // another module.
    factory { FastPayUseCase(get<FlashRepository>()) }
    factory { GetBankCardListUseCase(get<FlashRepository>()) }
    factory { GetAdListUseCase(get<FlashRepository>()) }
    factory { FetchPayPreInfoUseCase(get<FlashRepository>()) }
    factory { SubmitPayUseCase(get<FlashRepository>()) }
    factory { FetchPaymentMethodUseCase(get<FlashRepository>()) }
    // Unlike the other use cases, these two are built with no injected dependencies.
    factory { FetchPublishableKeyUseCase() }
    factory { FetchPaymentIntentClientSecretUseCase() }
    factory { BindCardUseCase(get<FlashRepository>()) }
    factory { NeedBindCardCheckUseCase(get<FlashRepository>()) }
    factory { NeedPayCheckUseCase(get<FlashRepository>()) }
}

/**
 * 处理层 仓库层
 */
val repositoryModule: Module = module {
}

val dataSourceModule: Module = module {
}

/**
 * Built once on first access; later calls to injectModulesForPay return the same result and never
 * call loadKoinModules again.
 */
private val loadModules by lazy {
    loadKoinModules(
        listOf(
            viewModelModule,
            useCaseModule,
            repositoryModule,
            dataSourceModule,
        )
    )
}

/**
 * Safe to call repeatedly: each call returns the value cached by the lazy property.
 */
fun injectModulesForPay() = loadModules
