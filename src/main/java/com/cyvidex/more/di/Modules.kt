/*
 * Registers the "more" feature's dependencies with Koin: its ViewModels, its use cases and two
 * module slots for repositories and data sources. Callers use injectModulesForMore, which reads a
 * lazy property whose initializer loads all four modules into the global Koin context once.
 * ViewModels receive use cases through get(), and use cases receive their own dependency the same
 * way, so each dependency is looked up when its object is created, using every module loaded by
 * then.
 */
package com.cyvidex.more.di

import com.cyvidex.login.domain.UpdatePasswordUseCase
import com.cyvidex.more.domain.AddBankCardUseCase
import com.cyvidex.more.domain.AddProposalUseCase
import com.cyvidex.more.domain.GetBalanceUseCase
import com.cyvidex.more.domain.GetBankNameListUseCase
import com.cyvidex.more.domain.GetFinanceListUseCase
import com.cyvidex.more.domain.GetLastBankCardUseCase
import com.cyvidex.more.domain.GetMyInfoUseCase
import com.cyvidex.more.domain.GetQuestionAnswerUseCase
import com.cyvidex.more.domain.GetRecordListUseCase
import com.cyvidex.more.domain.GetWithdrawalFailListUseCase
import com.cyvidex.more.domain.GetWithdrawalListUseCase
import com.cyvidex.more.domain.ModifyEmailUseCase
import com.cyvidex.more.domain.UpdateBankCardUseCase
import com.cyvidex.more.domain.UpdateKaMyInfoUseCase
import com.cyvidex.more.domain.UpdateMyInfoUseCase
import com.cyvidex.more.domain.WithdrawalUseCase
import com.cyvidex.more.viewModel.BillDetailsViewModel
import com.cyvidex.more.viewModel.BillFailViewModel
import com.cyvidex.more.viewModel.CodRecordListViewModel
import com.cyvidex.more.viewModel.SettingsViewModel
import com.cyvidex.more.viewModel.SuggestionsViewModel
import com.cyvidex.more.viewModel.WithdrawViewModel
import com.cyvidex.oasis.push.domain.PushLogoutUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * 避免多次注入Module
 */
private val loadModules by lazy {
    // Kotlin's default lazy is synchronized, so even concurrent first calls perform this load once
    // and later calls only return the cached Unit. loadKoinModules needs a Koin context that has
    // already been started, otherwise it throws.
    loadKoinModules(
        listOf(
            viewModelModule,
            useCaseModule,
            repositoryModule,
            dataSourceModule

        )
    )
}


/**
 * Each viewModel entry is created for a ViewModelStore owner and kept for that owner's lifetime.
 * Every get() is resolved by its parameter's type, so each constructor argument needs a matching
 * definition in the loaded modules. For example, WithdrawViewModel needs five such matches.
 */
val viewModelModule: Module = module {
    viewModel {
        SuggestionsViewModel(get(), get())
    }
    viewModel {
        WithdrawViewModel(get(), get(), get(), get(), get())
    }
    viewModel {
        CodRecordListViewModel(get())
    }
    viewModel {
        BillDetailsViewModel(get())
    }
    viewModel {
        BillFailViewModel(get())
    }
    viewModel { SettingsViewModel(get(), get()) }
    // From here on, the definitions are passed as named definition values instead of inline
    // lambdas. Koin registers them by the type they return, just like the entries above.
    viewModel(definition = AboutViewModelDefinition)
    viewModel(definition = AccountBalanceViewModelDefinition)
    viewModel(definition = AccountSecurityViewModelFactory)
    viewModel(definition = AddEmailViewModelFactory)
    viewModel(definition = BankDetailsViewModelDefinition)
    viewModel(definition = BankListViewModelDefinition)
    viewModel(definition = CanNotEditPhoneViewModelDefinition)
    viewModel(definition = ChangePasswordWithOldPwdViewModelDefinition)
    viewModel(definition = DeleteAccountSuccessViewModelDefinition)
    viewModel(definition = DeleteAccountViewModelDefinition)
    viewModel(definition = EditBankViewModelDefinition)
    viewModel(definition = EditPhoneByEmailStepTwoViewModelFactory)
    viewModel(definition = EditPhoneByEmailViewModelFactory)
    viewModel(definition = EditPhoneStepTwoViewModelFactory)
    viewModel(definition = EditPhoneViewModelFactory)
    viewModel(definition = InputCaptchaViewModelDefinition)
    viewModel(definition = InputPasswordViewModelDefinition)
    viewModel(definition = LogoutConfirmViewModelDefinition)
    viewModel(definition = MoreViewModelDefinition)
    viewModel(definition = MyInfoViewModelDefinition)
    viewModel(definition = PaymentSettingsViewModelDefinition)
    viewModel(definition = QuestionViewModelDefinition)
    viewModel(definition = UpdateEmailStepTwoViewModelDefinition)
    viewModel(definition = UpdateEmailViewModelDefinition)
    viewModel(definition = WithdrawalViewModelDefinition)
}

/**
 * factory builds a fresh instance on every resolution, so ViewModels that inject the same use case
 * each get their own object.
 */
val useCaseModule: Module = module {
    factory { AddProposalUseCase(get()) }
    factory { GetQuestionAnswerUseCase(get()) }
    factory { WithdrawalUseCase(get()) }
    factory { GetLastBankCardUseCase(get()) }
    factory { UpdateBankCardUseCase(get()) }
    factory { AddBankCardUseCase(get()) }
    factory { GetRecordListUseCase(get()) }
    factory { GetFinanceListUseCase(get()) }
    factory { GetBalanceUseCase(get()) }
    factory { GetWithdrawalListUseCase(get()) }
    factory { GetWithdrawalFailListUseCase(get()) }
    // UpdatePasswordUseCase and PushLogoutUseCase belong to other packages, but the ViewModels
    // here can only inject them because they are registered in this module.
    factory { UpdatePasswordUseCase(get()) }
    factory { ModifyEmailUseCase(get()) }
    factory { GetBankNameListUseCase(get()) }
    factory { PushLogoutUseCase(get()) }
    factory { GetMyInfoUseCase(get()) }
    factory { UpdateMyInfoUseCase(get()) }
    factory { UpdateKaMyInfoUseCase(get()) }
    factory(definition = CheckCaptchaUseCaseFactory)
    factory(definition = ChangePasswordWithOldPwdUseCaseFactory)
    factory(definition = DeleteUserUseCaseFactory)
    factory(definition = ModifyPhoneUseCaseFactory)
    factory(definition = ModifyPhoneBySmsUseCaseFactory)
    factory(definition = RemoveCardUseCaseFactory)
    factory(definition = UpdateCardUseCaseFactory)
    factory(definition = HasNewVersionUseCaseFactory)
}


/**
 * This module declares no definitions. The single get() in each use case above must therefore
 * match a definition already in the Koin context, or resolution fails the first time that use case
 * is requested.
 */
val repositoryModule: Module = module {

}


val dataSourceModule: Module = module {

}

/**
 * 初始化ViewModel与UseCase
 */
fun injectModulesForMore() = loadModules
