/*
 * Bank-card endpoints over the in-memory Data. A card's bank is the first BANKS prefix that its
 * 16–19 digit number starts with. Binding stores number, bank, code and phone and clears the
 * signed flag. beforePay and signOrAuth with custType "01" send a code to that phone, which pay or
 * signOrAuth then spends. Payment is refused unless bankGatewayAccepts is set.
 */
package paybox.backend;

import static paybox.backend.Backend.obj;

/**
 * Bank cards: recognising a card by its number, binding and signing it with an SMS code,
 * unbinding, and paying an order with it. The bank gateway refuses every payment unless a test
 * lets it accept them.
 */
class BankRoutes {

    /** Card number prefix, bank name, bank code. */
    static final String[][] BANKS = {{"622202", "中国工商银行", "ICBC"}, {"621700", "中国建设银行", "CCB"},
            {"622848", "中国农业银行", "ABC"}, {"621661", "中国银行", "BOC"}, {"621485", "招商银行", "CMB"}};
    static final String CODE_BANK = "bank";

    static void install(final Backend backend) {
        final Data data = backend.data;
        backend.on("api/users/showBankInfoBycard", request -> {
            Data.User user = request.user();
            String[] bank = bank(request.get("bank_num"));
            return obj("bank_name", bank[1], "bank_code", bank[2],
                    "userinfo", obj("real_name", user.realName, "idcard", user.idCard));
        });
        backend.on("api/users/bindbankcard", request -> {
            Data.User user = request.user();
            String[] bank = bank(request.get("bank_num"));
            String phone = request.get("phone");
            if (!phone.matches("1\\d{10}")) {
                throw new Backend.Refusal(400, "预留手机号格式错误");
            }
            if (user.realName != null && !user.realName.equals(request.get("real_name"))) {
                throw new Backend.Refusal(400, "持卡人与实名信息不符");
            }
            user.bankCard = new String[]{request.get("bank_num"), bank[1], bank[2], phone};
            user.bankSigned = false;
            return null;
        });
        backend.on("api/Epay/signOrAuth", request -> {
            Data.User user = request.user();
            if (user.bankCard == null) {
                throw new Backend.Refusal(400, "请先绑定银行卡");
            }
            if ("01".equals(request.get("custType"))) {
                data.newCode(user.bankCard[3], CODE_BANK);
                return obj("info", obj("reqMsgId", "REQ" + user.id + System.nanoTime()));
            }
            if (!data.useCode(user.bankCard[3], CODE_BANK, request.get("authMsg"))) {
                throw new Backend.Refusal(400, "验证码错误");
            }
            user.bankSigned = true;
            return obj("info", obj());
        });
        backend.on("api/users/unbindcard", request -> {
            Data.User user = request.user();
            if (user.bankCard == null) {
                throw new Backend.Refusal(400, "未绑定银行卡");
            }
            user.bankCard = null;
            user.bankSigned = false;
            return null;
        });
        backend.on("api/Epay/beforePay", request -> {
            Data.User user = request.user();
            Data.Order order = data.order(request.get("merOrderNo"));
            if (user.bankCard == null || !user.bankSigned) {
                throw new Backend.Refusal(400, "请先绑定银行卡");
            }
            data.newCode(user.bankCard[3], CODE_BANK);
            return obj("info", obj("merOrderNo", order.no, "bank_phone", user.bankCard[3], "resFlag", "1"));
        });
        backend.on("api/Epay/pay", request -> {
            Data.User user = request.user();
            Data.Order order = data.order(request.get("merOrderNo"));
            if (user.bankCard == null || !data.useCode(user.bankCard[3], CODE_BANK, request.get("code"))) {
                throw new Backend.Refusal(400, "验证码错误");
            }
            if (!data.bankGatewayAccepts) {
                throw new Backend.Refusal(400, "银行扣款失败，请稍后再试");
            }
            order.info.put("way", "银行卡支付");
            data.paid(order);
            return obj("order_no", order.no, "status", "1");
        });
    }

    /** The bank of a card number, or a refusal. */
    static String[] bank(String number) {
        if (!number.matches("\\d{16,19}")) {
            throw new Backend.Refusal(400, "银行卡号格式错误");
        }
        for (String[] bank : BANKS) {
            if (number.startsWith(bank[0])) {
                return bank;
            }
        }
        throw new Backend.Refusal(400, "暂不支持该银行的卡");
    }
}
