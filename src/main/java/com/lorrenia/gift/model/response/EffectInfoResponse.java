/*
 * Models an effect info response: the inherited error fields plus one data object that groups
 * EffectModel lists by kind (barrage, bubble, card, name_high and noble). A caller reads a kind by
 * going through getData and then that kind's getter.
 */
package com.lorrenia.gift.model.response;

import com.lorrenia.gift.module.effect.bean.EffectModel;

import java.util.List;

public class EffectInfoResponse extends BaseResponse {
    /**
     * Null until set, so getData can return null before any list is reached.
     */
    private EffectInfoResponse.DataBean data;

    public EffectInfoResponse.DataBean getData() {
        return data;
    }

    public void setData(EffectInfoResponse.DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer EffectInfoResponse. None of its lists
     * is initialised, so each getter returns null until that list is set.
     */
    public static class DataBean {
        private List<EffectModel> barrage;
        private List<EffectModel> bubble;
        private List<EffectModel> card;
        private List<EffectModel> name_high;
        private List<EffectModel> noble;

        public List<EffectModel> getBarrage() {
            return barrage;
        }

        public List<EffectModel> getBubble() {
            return bubble;
        }

        public List<EffectModel> getCard() {
            return card;
        }

        public List<EffectModel> getName_high() {
            return name_high;
        }

        public List<EffectModel> getNoble() {
            return noble;
        }

        public void setBarrage(List<EffectModel> barrage) {
            this.barrage = barrage;
        }

        public void setBubble(List<EffectModel> bubble) {
            this.bubble = bubble;
        }

        public void setCard(List<EffectModel> card) {
            this.card = card;
        }
    }
}
