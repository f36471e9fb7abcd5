/*
 * Fetches region data for a coordinate from the client API and turns the network response into
 * domain objects: fleets with their products, sub-products, options and prebook rules, plus an
 * optional message. The conversion runs inside the RxJava map, so it happens when the Single
 * emits, and any exception thrown while mapping becomes that Single's error. Options are mapped
 * once per fleet and then picked by id for each sub-product of the same fleet. Every Setting also
 * carries the price rounding rules read from the client config at mapping time.
 */
package com.landavik.fleet;

import com.landavik.booking.ClientConfigUseCase;
import com.landavik.location.Coordinate;
import com.landavik.network.ClientApi;
import com.landavik.network.booking.model.GetRegionDataResponseModel;
import com.landavik.network.models.PriceRoundingRules;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class RegionDataRepositoryImpl implements RegionDataRepository {

    @Nonnull private ClientApi clientApi;
    @Nonnull private ClientConfigUseCase clientConfigUseCase;

    public RegionDataRepositoryImpl(@Nonnull ClientApi clientApi,
                                    @Nonnull ClientConfigUseCase clientConfigUseCase) {
        this.clientApi = clientApi;
        this.clientConfigUseCase = clientConfigUseCase;
    }

    @Override
    public Single<RegionData> getRegionData(Coordinate coordinate) {
        // Nothing is mapped until the API Single emits; a failure in the call or in any mapping
        // step below reaches the subscriber as onError.
        return clientApi.getRegionData(coordinate).map(this::mapIntoRegionData);
    }

    private RegionData mapIntoRegionData(GetRegionDataResponseModel responseModel) {
        // A response without a message yields a RegionData whose message is null rather than
        // failing.
        Message message = responseModel.getMessage() != null ? mapIntoMessage(responseModel.getMessage()) : null;
        return new RegionData(mapIntoFleet(responseModel.getFleets()), message);
    }

    private List<Fleet> mapIntoFleet(List<com.landavik.api.entity.Fleet> entities) {
        List<Fleet> result = new ArrayList<>(entities.size());
        for (com.landavik.api.entity.Fleet entity: entities) {
            // Options are mapped before the products so that sub-products pick from the filtered
            // list; an option id unknown to OptionType is dropped here, and a sub-product that
            // refers to it just ends up with fewer options.
            List<Option> options = mapIntoOptions(entity.options);
            result.add(new Fleet(entity.id, mapIntoProducts(entity.products, options), mapIntoRuleBasedOption(entity.ruleBasedOptions)));
        }
        return result;
    }

    private List<Product> mapIntoProducts(List<com.landavik.api.entity.Product> entities, List<Option> options) {
        List<Product> result = new ArrayList<>(entities.size());
        for (com.landavik.api.entity.Product product: entities) {
            result.add(new Product(product.id, mapIntoSubProduct(product.subProducts, options), product.sortOrder));
        }
        return result;
    }

    private List<SubProduct> mapIntoSubProduct(List<com.landavik.api.entity.SubProduct> entities, List<Option> options) {
        List<SubProduct> result = new ArrayList<>(entities.size());
        for (com.landavik.api.entity.SubProduct product: entities) {
            if (SubProductType.validValue(product.id)) { //Only allowing SubProducts we know about
                result.add(new SubProduct(product.id, mapIntoSetting(product.setting), findOptions(options, product.optionIds), product.sortOrder));
            }
        }
        return result;
    }

    /**
     * The result follows the order of options, not of optionIds, and ids with no matching option
     * are skipped; for options [A, B] and ids ["B", "A"] the result is [A, B], while ids ["A",
     * "A"] add A twice.
     */
    private List<Option> findOptions(List<Option> options, List<String> optionIds) {
        List<Option> result = new ArrayList<>();
        for (Option option: options) {
            for (String id: optionIds) {
                if (option.getId().equals(id)) {
                    result.add(option);
                }
            }
        }
        return result;
    }

    private List<Option> mapIntoOptions(List<com.landavik.api.entity.Option> entities) {
        List<Option> result = new ArrayList<>(entities.size());
        for (com.landavik.api.entity.Option option: entities) {
            if (OptionType.validValue(option.id)) { // Only allowing Options we know about
                result.add(new Option(option.id, mapIntoSetting(option.setting), option.sortOrder));
            }
        }
        return result;
    }

    private Setting mapIntoSetting(com.landavik.api.entity.Setting setting) {
        // Runs once per Setting, that is for each kept option and sub-product, so every Setting
        // built from one response gets the rounding rules that are current while it is mapped.
        PriceRoundingRules priceRoundingRules = clientConfigUseCase.requireClientConfig().getPriceRoundingRules();

        return new Setting(mapIntoFee(setting.fee), setting.extraPriceFactor, setting.extraPickupTimeInMinutes, setting.fixedPriceEnabled, priceRoundingRules);
    }

    private Fee mapIntoFee(com.landavik.api.entity.Fee fee) {
        return new Fee(fee.amount, fee.currencyCode);
    }

    private RuleBasedOptions mapIntoRuleBasedOption(com.landavik.api.entity.RuleBasedOptions ruleBasedOptions) {
        // A missing prebook setting becomes a RuleBasedOptions holding null, so callers get a
        // non-null RuleBasedOptions for each fleet.
        if (ruleBasedOptions.prebookSetting == null) {
            return new RuleBasedOptions(null);
        }

        PrebookSetting prebookSetting = new PrebookSetting(
                mapIntoFee(ruleBasedOptions.prebookSetting.fee),
                ruleBasedOptions.prebookSetting.thresholdInMinutes
        );

        return new RuleBasedOptions(prebookSetting);
    }

    private Message mapIntoMessage(com.landavik.api.entity.region.Message message) {
        return new Message(message.title, message.body, message.endTime);
    }
}
