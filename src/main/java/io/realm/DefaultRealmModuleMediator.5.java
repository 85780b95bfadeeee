package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Mediator that maps each model class of this module to its proxy, both for schema lookup and for
 * JSON import. The two methods list the same 87 classes in the same order, which keeps them easy
 * to compare when a class is added or removed. A class has to be added to or removed from both
 * lists, and the capacity updated with it.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds a model of the given class from the next JSON value in reader, delegating to the
     * proxy paired with that class. Every class put in getExpectedObjectSchemaInfoMap needs a
     * matching branch here; otherwise that class is part of the schema but cannot be created from
     * JSON. IOException from reading is passed through unchanged.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // This has to run before the chain below, since a null clazz reaching the first equals
        // call would throw NullPointerException there.
        checkClass(clazz);

        // Matching uses Class.equals, which is identity for Class objects, so only the exact
        // registered class hits a branch. A subclass, or the runtime class of a proxy instance,
        // falls through every branch to the exception at the end. Each class appears once in this
        // chain; if one were listed twice, the later branch could never run.
        if (clazz.equals(vb.h_2.class)) {
            // clazz.cast checks at runtime that the proxy returned an instance of the requested
            // type. A branch whose class and proxy do not belong together fails here with
            // ClassCastException rather than later at the caller.
            return clazz.cast(b_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.i_2.class)) {
            return clazz.cast(d_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.ButtonInfo.class)) {
            return clazz.cast(ButtonInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class)) {
            return clazz.cast(ChatRequest_ChatcellRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom.class)) {
            return clazz.cast(ChatRequest_Chatcell_CellFromRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo.class)) {
            return clazz.cast(ChatRequest_Chatcell_CellToRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Guardian.class)) {
            return clazz.cast(ChatRequest_GuardianRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_SendMsg.class)) {
            return clazz.cast(ChatRequest_SendMsgRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button.class)) {
            return clazz.cast(ChatRequest_SendMsg_ButtonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatShellInfo.class)) {
            return clazz.cast(ChatShellInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.CustomInfo.class)) {
            return clazz.cast(CustomInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogCommentInfo.class)) {
            return clazz.cast(BlogCommentInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogLabelInfo.class)) {
            return clazz.cast(BlogLabelInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(yb.d_2.class)) {
            return clazz.cast(y_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicModel.class)) {
            return clazz.cast(DynamicModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(yb.e_2.class)) {
            return clazz.cast(d0_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.u_2.class)) {
            return clazz.cast(f0_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.v_2.class)) {
            return clazz.cast(h0_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.FlowerPopInfo.class)) {
            return clazz.cast(FlowerPopInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.x_2.class)) {
            return clazz.cast(l0_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.gift.Gift.class)) {
            return clazz.cast(GiftRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.gift.GiftInMsg.class)) {
            return clazz.cast(GiftInMsgRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.gift.GiftReward.class)) {
            return clazz.cast(GiftRewardRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.z_2.class)) {
            return clazz.cast(q0_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.IconInfo.class)) {
            return clazz.cast(IconInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.g0_2.class)) {
            return clazz.cast(x0_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.h0_2.class)) {
            return clazz.cast(v0_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.i0_2.class)) {
            return clazz.cast(z0_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.j0_2.class)) {
            return clazz.cast(b1_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.k0_2.class)) {
            return clazz.cast(d1_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.l0_2.class)) {
            return clazz.cast(f1_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.m0_2.class)) {
            return clazz.cast(h1_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.n0_2.class)) {
            return clazz.cast(j1_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.o0_2.class)) {
            return clazz.cast(l1_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.p0_2.class)) {
            return clazz.cast(n1_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_Screenshot.class)) {
            return clazz.cast(InitConfig_ScreenshotRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_SearchTopMenu.class)) {
            return clazz.cast(InitConfig_SearchTopMenuRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.q0_2.class)) {
            return clazz.cast(r1_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.r0_2.class)) {
            return clazz.cast(t1_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.s0_2.class)) {
            return clazz.cast(v1_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.t0_2.class)) {
            return clazz.cast(x1_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.live.AnchorInfo.class)) {
            return clazz.cast(AnchorInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.live.LiveAdInfo.class)) {
            return clazz.cast(LiveAdInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.live.PkUserInfo.class)) {
            return clazz.cast(PkUserInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.v0_2.class)) {
            return clazz.cast(a2_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.z0_2.class)) {
            return clazz.cast(e2_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.a1_2.class)) {
            return clazz.cast(g2_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.b1_2.class)) {
            return clazz.cast(i2_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.ComMsgExtData.class)) {
            return clazz.cast(ComMsgExtDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgBtnInfo.class)) {
            return clazz.cast(SendMsgBtnInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgInfo.class)) {
            return clazz.cast(SendMsgInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ec.h_2.class)) {
            return clazz.cast(s4_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ec.i_2.class)) {
            return clazz.cast(w4_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.d1_2.class)) {
            return clazz.cast(k2_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.e1_2.class)) {
            return clazz.cast(p2_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.f1_2.class)) {
            return clazz.cast(r2_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.h1_2.class)) {
            return clazz.cast(t2_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.m1_2.class)) {
            return clazz.cast(a3_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.n1_2.class)) {
            return clazz.cast(d3_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.o1_2.class)) {
            return clazz.cast(f3_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.Product.class)) {
            return clazz.cast(ProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.r1_2.class)) {
            return clazz.cast(k3_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.s1_2.class)) {
            return clazz.cast(c4_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.t1_2.class)) {
            return clazz.cast(e4_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.u1_2.class)) {
            return clazz.cast(g4_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.z1_2.class)) {
            return clazz.cast(j4_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.SearchTopMenu.class)) {
            return clazz.cast(SearchTopMenuRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.SearchTopMenuIcon.class)) {
            return clazz.cast(SearchTopMenuIconRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.b2_2.class)) {
            return clazz.cast(q4_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.c2_2.class)) {
            return clazz.cast(u4_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.Top_tips.class)) {
            return clazz.cast(Top_tipsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.g2_2.class)) {
            return clazz.cast(z4_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.h2_2.class)) {
            return clazz.cast(b5_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.j2_2.class)) {
            return clazz.cast(d5_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserFlower.class)) {
            return clazz.cast(UserFlowerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.k2_2.class)) {
            return clazz.cast(g5_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.l2_2.class)) {
            return clazz.cast(i5_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.m2_2.class)) {
            return clazz.cast(k5_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.n2_2.class)) {
            return clazz.cast(m5_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.o2_2.class)) {
            return clazz.cast(o5_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.p2_2.class)) {
            return clazz.cast(q5_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.q2_2.class)) {
            return clazz.cast(s5_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.r2_2.class)) {
            return clazz.cast(u5_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserProfile.class)) {
            return clazz.cast(UserProfileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserTag.class)) {
            return clazz.cast(UserTagRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.u2_2.class)) {
            return clazz.cast(y5_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vb.v2_2.class)) {
            return clazz.cast(a6_2.createUsingJsonStream(realm, reader));
        } else {
            // Reached for any class without a branch above. The exception is thrown instead of
            // returning null, so this method never hands back a null model for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the expected schema for every model class of this module, keyed by model class. A
     * new map is built on each call, so a caller can modify the result without affecting later
     * calls. Each call also asks all 87 proxies for their schema again.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The initial capacity is sized to the 87 puts below. HashMap rounds 87 up to a table of
        // 128 buckets, and with the default load factor of 0.75 the resize threshold is 96. All 87
        // entries therefore go in without a rehash. Adding more than 9 further classes without
        // raising this number makes the map resize while it is being filled, which costs time but
        // does not change the result.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(87);
        // The class-to-proxy pairs here must stay the same as in createUsingJsonStream. If a class
        // were put twice, only the last value would be kept, and the map would hold fewer entries
        // than the 87 the capacity assumes.
        infoMap.put(vb.h_2.class, b_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.i_2.class, d_2.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.ButtonInfo.class, ButtonInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class, ChatRequest_ChatcellRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom.class, ChatRequest_Chatcell_CellFromRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo.class, ChatRequest_Chatcell_CellToRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.ChatRequest_Guardian.class, ChatRequest_GuardianRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.ChatRequest_SendMsg.class, ChatRequest_SendMsgRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button.class, ChatRequest_SendMsg_ButtonRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.ChatShellInfo.class, ChatShellInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.CustomInfo.class, CustomInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.dynamic.BlogCommentInfo.class, BlogCommentInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.dynamic.BlogLabelInfo.class, BlogLabelInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(yb.d_2.class, y_2.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.dynamic.DynamicModel.class, DynamicModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(yb.e_2.class, d0_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.u_2.class, f0_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.v_2.class, h0_2.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.FlowerPopInfo.class, FlowerPopInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(vb.x_2.class, l0_2.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.gift.Gift.class, GiftRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.gift.GiftInMsg.class, GiftInMsgRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.gift.GiftReward.class, GiftRewardRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(vb.z_2.class, q0_2.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.IconInfo.class, IconInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(vb.g0_2.class, x0_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.h0_2.class, v0_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.i0_2.class, z0_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.j0_2.class, b1_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.k0_2.class, d1_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.l0_2.class, f1_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.m0_2.class, h1_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.n0_2.class, j1_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.o0_2.class, l1_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.p0_2.class, n1_2.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.InitConfig_Screenshot.class, InitConfig_ScreenshotRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.InitConfig_SearchTopMenu.class, InitConfig_SearchTopMenuRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(vb.q0_2.class, r1_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.r0_2.class, t1_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.s0_2.class, v1_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.t0_2.class, x1_2.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.live.AnchorInfo.class, AnchorInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.live.LiveAdInfo.class, LiveAdInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.live.PkUserInfo.class, PkUserInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(vb.v0_2.class, a2_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.z0_2.class, e2_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.a1_2.class, g2_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.b1_2.class, i2_2.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.msg.ComMsgExtData.class, ComMsgExtDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.msg.SendMsgBtnInfo.class, SendMsgBtnInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.msg.SendMsgInfo.class, SendMsgInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ec.h_2.class, s4_2.getExpectedObjectSchemaInfo());
        infoMap.put(ec.i_2.class, w4_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.d1_2.class, k2_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.e1_2.class, p2_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.f1_2.class, r2_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.h1_2.class, t2_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.m1_2.class, a3_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.n1_2.class, d3_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.o1_2.class, f3_2.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.Product.class, ProductRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(vb.r1_2.class, k3_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.s1_2.class, c4_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.t1_2.class, e4_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.u1_2.class, g4_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.z1_2.class, j4_2.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.SearchTopMenu.class, SearchTopMenuRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.SearchTopMenuIcon.class, SearchTopMenuIconRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(vb.b2_2.class, q4_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.c2_2.class, u4_2.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.Top_tips.class, Top_tipsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(vb.g2_2.class, z4_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.h2_2.class, b5_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.j2_2.class, d5_2.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.UserFlower.class, UserFlowerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(vb.k2_2.class, g5_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.l2_2.class, i5_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.m2_2.class, k5_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.n2_2.class, m5_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.o2_2.class, o5_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.p2_2.class, q5_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.q2_2.class, s5_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.r2_2.class, u5_2.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.UserProfile.class, UserProfileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.UserTag.class, UserTagRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(vb.u2_2.class, y5_2.getExpectedObjectSchemaInfo());
        infoMap.put(vb.v2_2.class, a6_2.getExpectedObjectSchemaInfo());
        // 87 entries, one per model class, matching the capacity passed to the constructor.
        return infoMap;
    }

}
