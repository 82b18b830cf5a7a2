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

import bc.e_2

import fc.a_2

import kotlin.reflect.KClass

val viewModelModule: a_2 = lc.b {
    val options = this.f(false)
    // 注册 PaymentViewModel
    val qualifier: hc.a_2 = this.b()
    val kind = e_2.Factory
    var list: List<KClass<*>> = emptyList()
    val e = bc.a_2(
        qualifier,
        PaymentViewModel::class,
        null,
        {
            // The constructors run only when the lambda is invoked, not while the module is built,
            // so the use-case definitions need not exist yet. The argument order must match
            // PaymentViewModel's parameters, and each cast throws ClassCastException if resolution
            // returns another type.
            PaymentViewModel(
                this.i(FetchPaymentMethodUseCase::class, null, null) as FetchPaymentMethodUseCase,
                this.i(FetchPublishableKeyUseCase::class, null, null) as FetchPublishableKeyUseCase,
                this.i(FetchPaymentIntentClientSecretUseCase::class, null, null) as FetchPaymentIntentClientSecretUseCase,
            )
        },
        kind,
        list,
        options
    )
    fc.a(
        this.a(),
        e
    )
    // Only the two ViewModel definitions get this extra call; the use-case definitions end after
    // fc.a.
    sb.a(e)
    // 注册 CheckoutViewModel
    val options1 = this.f(false)
    val qualifier1: hc.a_2 = this.b()
    // Reset so this definition gets a fresh empty list rather than whatever the previous one held.
    list = emptyList()
    val e1 = bc.a_2(
        qualifier1,
        CheckoutViewModel::class,
        null,
        {
            CheckoutViewModel(
                this.i(FetchPayPreInfoUseCase::class, null, null) as FetchPayPreInfoUseCase,
                this.i(GetAdListUseCase::class, null, null) as GetAdListUseCase,
                this.i(FastPayUseCase::class, null, null) as FastPayUseCase,
                this.i(SubmitPayUseCase::class, null, null) as SubmitPayUseCase,
            )
        },
        kind,
        list,
        options1
    )
    fc.a(
        this.a(),
        e1
    )
    sb.a(e1)
}

val useCaseModule: a_2 = lc.b {
    var options = this.f(false)
    val qualifier: hc.a_2 = this.b()
    val kind = e_2.Factory
    var list: List<KClass<*>> = emptyList()
    val e = bc.a_2(
        qualifier,
        FastPayUseCase::class,
        null,
        {
            // Every use case that takes FlashRepository resolves it by class with no qualifier,
            // but no module in this file registers FlashRepository, so it must be resolvable from
            // another module.
            FastPayUseCase(this.i(FlashRepository::class, null, null) as FlashRepository)
        },
        kind,
        list,
        options
    )
    fc.a(
        this.a(),
        e
    )

    val options2 = this.f(false)
    val qualifier2: hc.a_2 = this.b()
    list = emptyList()
    val e2 = bc.a_2(
        qualifier2,
        GetBankCardListUseCase::class,
        null,
        {
            GetBankCardListUseCase(this.i(FlashRepository::class, null, null) as FlashRepository)
        },
        kind,
        list,
        options2
    )
    fc.a(
        this.a(),
        e2
    )
    val options3 = this.f(false)
    val qualifier3: hc.a_2 = this.b()
    list = emptyList()
    val e3 = bc.a_2(
        qualifier3,
        GetAdListUseCase::class,
        null,
        {
            GetAdListUseCase(this.i(FlashRepository::class, null, null) as FlashRepository)
        },
        kind,
        list,
        options3
    )
    fc.a(
        this.a(),
        e3
    )
    val options4 = this.f(false)
    val qualifier4: hc.a_2 = this.b()
    list = emptyList()
    val e4 = bc.a_2(
        qualifier4,
        FetchPayPreInfoUseCase::class,
        null,
        {
            FetchPayPreInfoUseCase(this.i(FlashRepository::class, null, null) as FlashRepository)
        },
        kind,
        list,
        options4
    )
    fc.a(
        this.a(),
        e4
    )
    val options5 = this.f(false)
    val qualifier5: hc.a_2 = this.b()
    list = emptyList()
    val e5 = bc.a_2(
        qualifier5,
        SubmitPayUseCase::class,
        null,
        {
            SubmitPayUseCase(this.i(FlashRepository::class, null, null) as FlashRepository)
        },
        kind,
        list,
        options5
    )
    fc.a(
        this.a(),
        e5
    )

    val options6 = this.f(false)
    val qualifier6: hc.a_2 = this.b()
    list = emptyList()
    val e6 = bc.a_2(
        qualifier6,
        FetchPaymentMethodUseCase::class,
        null,
        {
            FetchPaymentMethodUseCase(this.i(FlashRepository::class, null, null) as FlashRepository)
        },
        kind,
        list,
        options6
    )
    fc.a(
        this.a(),
        e6
    )

    val options7 = this.f(false)
    val qualifier7: hc.a_2 = this.b()
    list = emptyList()
    val e7 = bc.a_2(
        qualifier7,
        FetchPublishableKeyUseCase::class,
        null,
        {
            // Unlike the other use cases, this one is built with no injected dependencies.
            FetchPublishableKeyUseCase()
        },
        kind,
        list,
        options7
    )
    fc.a(
        this.a(),
        e7
    )

    val options8 = this.f(false)
    val qualifier8: hc.a_2 = this.b()
    list = emptyList()
    val e8 = bc.a_2(
        qualifier8,
        FetchPaymentIntentClientSecretUseCase::class,
        null,
        {
            FetchPaymentIntentClientSecretUseCase()
        },
        kind,
        list,
        options8
    )
    fc.a(
        this.a(),
        e8
    )
}

/**
 * 处理层 仓库层
 */
val repositoryModule: a_2 = lc.b {
}

val dataSourceModule: a_2 = lc.b {
}

/**
 * Built once on first access; later calls to injectModulesForPay return the same result and never
 * call ac.a again.
 */
private val loadModules by lazy {
    ac.a(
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
