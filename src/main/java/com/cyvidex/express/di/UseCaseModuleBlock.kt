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
import fc.Module

/** Registers every use case of the module as a factory definition. */
internal object UseCaseModuleBlock : Function1<Module, Unit> {
    /**
     * Called with the target module; as a Function1, this object can be passed wherever a (Module)
     * -> Unit block is expected.
     */
    override fun invoke(module: Module) {
        // apply makes module the receiver, so each factory call below registers into that same
        // module.
        module.apply {
            // The explicit type argument is the key that scope.get<T>() later looks up. For
            // example, BankCardViewModelBlock requests BindCardUseCase by this type.
            factory<NeedBindCardCheckUseCase>(definition = NeedBindCardCheckUseCaseDefinition)
            factory<NeedPayCheckUseCase>(definition = NeedPayCheckUseCaseDefinition)
            factory<BindCardUseCase>(definition = BindCardUseCaseDefinition)
            // Use cases from com.cyvidex.core.domain and com.cyvidex.pay.domain are registered here as
            // well, so the view model blocks can resolve them by type.
            factory<GetFreightPayMethodUseCase>(definition = GetFreightPayMethodUseCaseDefinition)
            factory<GetPaymentMethodUseCase>(definition = GetPaymentMethodUseCaseDefinition)
            factory<IsOpenCODUseCase>(definition = IsOpenCODUseCaseDefinition)
            factory<IsBookingUseCase>(definition = IsBookingUseCaseDefinition)
            factory<GetInfoUseCase>(definition = GetInfoUseCaseDefinition)
            factory<GetScheduleDateListUseCase>(definition = GetScheduleDateListUseCaseDefinition)
            factory<CheckLocationUseCase>(definition = CheckLocationUseCaseDefinition)
            factory<ScheduleAddressUseCase>(definition = ScheduleAddressUseCaseDefinition)
            factory<GetFromLocationByAddressUseCase>(definition = GetFromLocationByAddressUseCaseDefinition)
            factory<GetFromLocationByLatLngUseCase>(definition = GetFromLocationByLatLngUseCaseDefinition)
            factory<FindAutocompletePredictionsUseCase>(definition = FindAutocompletePredictionsUseCaseDefinition)
            factory<FetchPlaceUseCase>(definition = FetchPlaceUseCaseDefinition)
            factory<SubmitOrderUseCase>(definition = SubmitOrderUseCaseDefinition)
            factory<GetDicConfigListUseCase>(definition = GetDicConfigListUseCaseDefinition)
            factory<GetCountryConfigUseCase>(definition = GetCountryConfigUseCaseDefinition)
            factory<CalPackageFeeUseCase>(definition = CalPackageFeeUseCaseDefinition)
            factory<GetGlobalConfigUseCase>(definition = GetGlobalConfigUseCaseDefinition)
            factory<GetPrintLabelListUseCase>(definition = GetPrintLabelListUseCaseDefinition)
            factory<CheckPrintScanUseCase>(definition = CheckPrintScanUseCaseDefinition)
            factory<GetPrintDataUseCase>(definition = GetPrintDataUseCaseDefinition)
            factory<PrintConfirmUseCase>(definition = PrintConfirmUseCaseDefinition)
            factory<GetScanPrintSearchWaybillNosUseCase>(definition = GetScanPrintSearchWaybillNosUseCaseDefinition)
            factory<ClearScanPrintSearchWaybillNosUseCase>(definition = ClearScanPrintSearchWaybillNosUseCaseDefinition)
            factory<GetFillOrderAgreeContractUseCase>(definition = GetFillOrderAgreeContractUseCaseDefinition)
            factory<GetBookAreaConfigUseCase>(definition = GetBookAreaConfigUseCaseDefinition)
            factory<BatchCalPackageFeeUseCase>(definition = BatchCalPackageFeeUseCaseDefinition)
            factory<ModifyOrderUseCase>(definition = ModifyOrderUseCaseDefinition)
        }
    }
}
