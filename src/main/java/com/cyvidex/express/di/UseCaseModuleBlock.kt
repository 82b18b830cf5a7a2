/*
 * Registers a fixed set of use case types as Koin factory definitions on the module it is given.
 * No use case is created when the definitions are added; each is built only when a scope asks for
 * its type, so the order of registration does not change resolution. Each factory builds a fresh
 * instance per request, and the single constructor argument comes from get(), whose type is
 * inferred from that constructor's parameter. The view model blocks in this package resolve
 * several of these types, so this module must be loaded in the same Koin context.
 */
package com.cyvidex.express.di

import com.cyvidex.core.domain.GetFreightPayMethodUseCase
import com.cyvidex.core.domain.IsBookingUseCase
import com.cyvidex.core.domain.IsOpenCODUseCase
import com.cyvidex.express.domain.BatchCalPackageFeeUseCase
import com.cyvidex.express.domain.CalPackageFeeUseCase
import com.cyvidex.express.domain.CheckLocationUseCase
import com.cyvidex.express.domain.CheckPrintScanUseCase
import com.cyvidex.express.domain.ClearScanPrintSearchWaybillNosUseCase
import com.cyvidex.express.domain.FetchPlaceUseCase
import com.cyvidex.express.domain.FindAutocompletePredictionsUseCase
import com.cyvidex.express.domain.GetBookAreaConfigUseCase
import com.cyvidex.express.domain.GetCountryConfigUseCase
import com.cyvidex.express.domain.GetDicConfigListUseCase
import com.cyvidex.express.domain.GetFillOrderAgreeContractUseCase
import com.cyvidex.express.domain.GetFromLocationByAddressUseCase
import com.cyvidex.express.domain.GetFromLocationByLatLngUseCase
import com.cyvidex.express.domain.GetGlobalConfigUseCase
import com.cyvidex.express.domain.GetInfoUseCase
import com.cyvidex.express.domain.GetPaymentMethodUseCase
import com.cyvidex.express.domain.GetPrintDataUseCase
import com.cyvidex.express.domain.GetPrintLabelListUseCase
import com.cyvidex.express.domain.GetScanPrintSearchWaybillNosUseCase
import com.cyvidex.express.domain.GetScheduleDateListUseCase
import com.cyvidex.express.domain.ModifyOrderUseCase
import com.cyvidex.express.domain.PrintConfirmUseCase
import com.cyvidex.express.domain.ScheduleAddressUseCase
import com.cyvidex.express.domain.SubmitOrderUseCase
import com.cyvidex.pay.domain.BindCardUseCase
import com.cyvidex.pay.domain.NeedBindCardCheckUseCase
import com.cyvidex.pay.domain.NeedPayCheckUseCase
import org.koin.core.module.Module

/** Registers every use case of the module as a factory definition. */
internal object UseCaseModuleBlock : Function1<Module, Unit> {
    /**
     * Returns Unit, so its only effect is the definitions it adds to the module passed in.
     */
    override fun invoke(module: Module) {
        // apply makes module the receiver, so each factory call below registers on that module and
        // not on an enclosing one.
        module.apply {
            // The explicit type argument binds each definition to that exact class, so a request
            // for a supertype or interface will not match it.
            factory<NeedBindCardCheckUseCase> { NeedBindCardCheckUseCase(get()) }
            factory<NeedPayCheckUseCase> { NeedPayCheckUseCase(get()) }
            // BankCardViewModelBlock resolves BindCardUseCase through this definition.
            factory<BindCardUseCase> { BindCardUseCase(get()) }
            // Use cases from com.cyvidex.core.domain and com.cyvidex.pay.domain are registered here as
            // well, so the view model blocks can resolve them by type.
            factory<GetFreightPayMethodUseCase> { GetFreightPayMethodUseCase(get()) }
            factory<GetPaymentMethodUseCase> { GetPaymentMethodUseCase(get()) }
            // FillOrderConsigneeInfoViewModelBlock resolves this type and CalPackageFeeUseCase, so
            // dropping either registration makes that view model fail to build.
            factory<IsOpenCODUseCase> { IsOpenCODUseCase(get()) }
            factory<IsBookingUseCase> { IsBookingUseCase(get()) }
            factory<GetInfoUseCase> { GetInfoUseCase(get()) }
            factory<GetScheduleDateListUseCase> { GetScheduleDateListUseCase(get()) }
            factory<CheckLocationUseCase> { CheckLocationUseCase(get()) }
            factory<ScheduleAddressUseCase> { ScheduleAddressUseCase(get()) }
            factory<GetFromLocationByAddressUseCase> { GetFromLocationByAddressUseCase(get()) }
            factory<GetFromLocationByLatLngUseCase> { GetFromLocationByLatLngUseCase(get()) }
            factory<FindAutocompletePredictionsUseCase> { FindAutocompletePredictionsUseCase(get()) }
            factory<FetchPlaceUseCase> { FetchPlaceUseCase(get()) }
            factory<SubmitOrderUseCase> { SubmitOrderUseCase(get()) }
            factory<GetDicConfigListUseCase> { GetDicConfigListUseCase(get()) }
            // EditItemInfoViewModelBlock resolves GetCountryConfigUseCase and
            // GetFillOrderAgreeContractUseCase through these definitions.
            factory<GetCountryConfigUseCase> { GetCountryConfigUseCase(get()) }
            factory<CalPackageFeeUseCase> { CalPackageFeeUseCase(get()) }
            factory<GetGlobalConfigUseCase> { GetGlobalConfigUseCase(get()) }
            factory<GetPrintLabelListUseCase> { GetPrintLabelListUseCase(get()) }
            factory<CheckPrintScanUseCase> { CheckPrintScanUseCase(get()) }
            factory<GetPrintDataUseCase> { GetPrintDataUseCase(get()) }
            factory<PrintConfirmUseCase> { PrintConfirmUseCase(get()) }
            factory<GetScanPrintSearchWaybillNosUseCase> { GetScanPrintSearchWaybillNosUseCase(get()) }
            factory<ClearScanPrintSearchWaybillNosUseCase> { ClearScanPrintSearchWaybillNosUseCase(get()) }
            factory<GetFillOrderAgreeContractUseCase> { GetFillOrderAgreeContractUseCase(get()) }
            factory<GetBookAreaConfigUseCase> { GetBookAreaConfigUseCase(get()) }
            factory<BatchCalPackageFeeUseCase> { BatchCalPackageFeeUseCase(get()) }
            // Because get() runs only at request time, a missing definition for any constructor
            // dependency surfaces when that use case is first requested, not when this function
            // runs.
            factory<ModifyOrderUseCase> { ModifyOrderUseCase(get()) }
        }
    }
}
