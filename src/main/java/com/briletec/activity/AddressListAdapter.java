/*
 * Feeds the host activity's address list to a list view, reading the list on every call so that
 * the count and the rows follow whatever the activity currently holds. For each position it builds
 * a new row and fills the logo through the activity's image loader. It fills the text fields from
 * the Address at that position. It then attaches an AddressSelectListener, which hands the chosen
 * address back to whoever opened the screen.
 */
package com.briletec.activity;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.briletec.R;
import com.briletec.model.Address;

class AddressListAdapter extends BaseAdapter {
    final AddressActivity activity;

    AddressListAdapter(AddressActivity addressActivity) {
        this.activity = addressActivity;
    }

    public Address getAddress(int position) {
        return this.activity.addresses.get(position);
    }

    public int getCount() {
        return this.activity.addresses.size();
    }

    public Object getItem(int position) {
        return getAddress(position);
    }

    /**
     * The row position doubles as the id, so an id only stays tied to one address while the list
     * order is unchanged.
     */
    public long getItemId(int position) {
        return (long) position;
    }

    // 每次都新建列表项的view
    public View getView(int position, View convertView, ViewGroup parent) {
        Address address = this.getAddress(position);
        // The incoming convertView is replaced by a freshly inflated row, so nothing from a row
        // shown earlier carries over to this position.
        convertView = this.activity.getLayoutInflater().inflate(R.layout.address_list_item, null);
        ImageView logoView = (ImageView) convertView.findViewById(R.id.logoView); // Logo
        TextView companyView = (TextView) convertView.findViewById(R.id.companyView); // 公司名称
        TextView districtView = (TextView) convertView.findViewById(R.id.districtView); // 所属区域
        TextView remarkView = (TextView) convertView.findViewById(R.id.remarkView); // 备注信息
        TextView timesView = (TextView) convertView.findViewById(R.id.timesView); // 取餐时间
        TextView addressView = (TextView) convertView.findViewById(R.id.addressView); // 取餐地址
        LayoutParams layoutParams = logoView.getLayoutParams();
        // Makes the logo square by copying the layout height into the width.
        layoutParams.width = layoutParams.height;
        // The Address logo path is appended to a fixed server prefix; the loader shows a
        // placeholder until the bitmap is ready.
        this.activity.imageLoader.displayImage("http://www.lunchorder.example" + address.getLogo(), logoView);
        companyView.setText(address.getCompany());
        districtView.setText(address.getDistrict());
        remarkView.setText(address.getRemark());
        timesView.setText("取餐时间:" + address.getTimes());
        addressView.setText("取餐地点:" + address.getAddress());
        // The row's tag holds the same Address that the click listener returns.
        convertView.setTag(address);
        convertView.setClickable(true);
        convertView.setOnClickListener(new AddressSelectListener(this, address));
        return convertView;
    }

}
